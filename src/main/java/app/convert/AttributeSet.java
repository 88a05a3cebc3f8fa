/*
 * register adds an id with a null value and keeps any value already there.
 */
package app.convert;

import java.util.HashMap;

/** A node's attribute values by id. */
public class AttributeSet extends HashMap<Integer, Object> {
   public void register(int id) {
      putIfAbsent(id, null);
   }
}
