/*
 * Holds an untyped bulletText and one ListManager, created once, whose map keeps list definitions
 * by integer key in insertion order.
 */
package office;

import java.util.LinkedHashMap;
import list.ListDef;

public class DocSession {
   public Object bulletText;
   public final ListManager listManager = new ListManager();

   public ListManager getListManager() {
      return listManager;
   }

   public static class ListManager {
      public final LinkedHashMap<Integer, ListDef> value = new LinkedHashMap<>();
   }
}
