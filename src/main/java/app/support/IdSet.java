/*
 * Records ids as map keys, so adding an id twice still leaves one entry.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;

public class IdSet {
   public final Map map = new HashMap();

   public void add(Integer id) {
      map.put(id, Boolean.TRUE);
   }
}
