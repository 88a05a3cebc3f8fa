/*
 * Adds a lookup of a name's position in insertion order. indexOf gives -1 when the name is absent,
 * and replacing a value keeps its position.
 */
package common;

import java.util.LinkedHashMap;

/** A layout algorithm's parameters by name, in the order given. */
public class ParamMap extends LinkedHashMap<String, Object> {
   public int indexOf(String name) {
      int index = 0;
      for (String key : keySet()) {
         if (key.equals(name)) {
            return index;
         }
         index++;
      }
      return -1;
   }
}
