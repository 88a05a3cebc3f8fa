/*
 * A static pass-through to HashMap.put, which replaces any earlier value for the key.
 */
package app.support;

import java.util.HashMap;

public final class MapHelper {
   public static void put(HashMap map, Object key, Object value) {
      map.put(key, value);
   }
}
