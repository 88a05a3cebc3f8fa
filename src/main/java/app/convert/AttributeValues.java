/*
 * Copies the set's map, so later edits to the set leave the snapshot unchanged.
 */
package app.convert;

import java.util.HashMap;

/** A snapshot of an attribute set, compared by value. */
public class AttributeValues {
   public final HashMap<Integer, Object> values;

   public AttributeValues(AttributeSet attributes) {
      this.values = new HashMap<>(attributes);
   }

   public static int toInt(Object value) {
      // Null means unset and reads as 0; any other value must be a Number, or the cast throws.
      return value == null ? 0 : ((Number) value).intValue();
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof AttributeValues && ((AttributeValues) other).values.equals(values);
   }

   @Override
   public int hashCode() {
      return values.hashCode();
   }
}
