/*
 * Builds the name-to-position map once, so each lookup is a single hash probe.
 */
package app.support;

import java.util.HashMap;

/** Exact, case-sensitive lookup of a name's position in a fixed table (null entries are holes); -1 when absent. */
public class StringSwitch {
   private final HashMap<String, Integer> positions = new HashMap<>();

   public StringSwitch(String[] names) {
      for (int i = 0; i < names.length; i++) {
         if (names[i] != null) {
            // putIfAbsent keeps the first position of a repeated name.
            positions.putIfAbsent(names[i], i);
         }
      }
   }

   public int indexOf(String name) {
      // A null name also gives -1.
      Integer position = positions.get(name);
      return position == null ? -1 : position;
   }
}
