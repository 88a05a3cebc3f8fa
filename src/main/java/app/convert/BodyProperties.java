/*
 * Keeps body options and int-keyed values; set replaces any value under the same key.
 */
package app.convert;

import java.util.HashMap;

public class BodyProperties {
   public BodyOptions options;
   public final HashMap<Integer, Object> values = new HashMap<>();

   public void set(int key, Object value) {
      values.put(key, value);
   }
}
