/*
 * copy is shallow: the new map is its own, but the keys and values in it are the same objects as
 * in the original.
 */
package util;

import java.util.HashMap;

/** Saved values by key; a copy has its own map. */
public class StateSnapshot {
   public final HashMap<Object, Object> values = new HashMap<>();

   public StateSnapshot copy() {
      StateSnapshot copy = new StateSnapshot();
      copy.values.putAll(values);
      return copy;
   }
}
