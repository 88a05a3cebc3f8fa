/*
 * Adds to a raw ArrayList, so the item's type is not checked at compile time.
 */
package util;

import java.util.ArrayList;

public final class ListHelper {
   public static void add(ArrayList list, Object item) {
      list.add(item);
   }
}
