/*
 * Maps int keys to objects through a boxed HashMap; get returns the default for an absent key, and
 * discard removes a key if present.
 */
package app.util;

import java.util.HashMap;

public class IntMap {
   private final HashMap<Integer, Object> map = new HashMap<>();

   public Object get(int key, Object defaultValue) {
      return map.getOrDefault(key, defaultValue);
   }

   public void put(int key, Object value) {
      map.put(key, value);
   }

   public void discard(int key) {
      map.remove(key);
   }
}
