/*
 * Maps int keys to property values.
 */
package app.convert;

import java.util.HashMap;

/** Property values by int key; null is a value of its own. */
public class PropertyBag {
   public final HashMap<Integer, Object> values = new HashMap<>();

   public void put(int key, Object value) {
      values.put(key, value);
   }

   public void set(int key, Object value) {
      values.put(key, value);
   }

   public Object get(int key) {
      // Returns null both for a missing key and for a stored null; the map's containsKey tells the
      // two apart.
      return values.get(key);
   }

   public void clearKeys(int[] keys) {
      for (int key : keys) {
         // Keys that are not present are skipped.
         values.remove(key);
      }
   }
}
