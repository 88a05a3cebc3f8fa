/*
 * Keeps a raw value map; copy builds a new map that shares the same key and value objects.
 */
package app.convert;

import java.util.HashMap;

public class SheetPart {
   public final HashMap values = new HashMap();

   public SheetPart copy() {
      SheetPart part = new SheetPart();
      part.values.putAll(values);
      return part;
   }
}
