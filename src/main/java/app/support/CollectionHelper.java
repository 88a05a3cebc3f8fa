/*
 * Static pass-throughs that add an item to a collection and append text to a builder.
 */
package app.support;

import java.util.Collection;

public final class CollectionHelper {
   public static void addItem(Collection collection, Object item) {
      collection.add(item);
   }

   public static void appendText(StringBuilder builder, String text) {
      builder.append(text);
   }
}
