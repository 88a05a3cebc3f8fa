/*
 * Keeps keys and ints in parallel lists, matched by index and searched with equals. put adds a new
 * key, and overwrites an existing value only when replace is true. get on a missing key gets index
 * -1 and throws, so check indexOf first.
 */
package common;

import java.util.ArrayList;

/** Whole numbers cached by key. */
public class IntCache {
   private final ArrayList<Object> keys = new ArrayList<>();
   private final ArrayList<Integer> values = new ArrayList<>();

   public int indexOf(Object key) {
      return keys.indexOf(key);
   }

   public int get(Object key) {
      return values.get(keys.indexOf(key));
   }

   public void put(boolean replace, Object key, int value) {
      int index = keys.indexOf(key);
      if (index < 0) {
         keys.add(key);
         values.add(value);
      } else if (replace) {
         values.set(index, value);
      }
   }
}
