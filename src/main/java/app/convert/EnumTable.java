/*
 * parse turns a miss into the default, e.g. an unknown name with default 2 gives 2.
 */
package app.convert;

import app.support.StringSwitch;

/** Names of an enumeration in index order; parse gives the index, or the default when unknown. */
public class EnumTable extends StringSwitch {
   public EnumTable(String... names) {
      super(names);
   }

   public int parse(int defaultValue, String name) {
      int index = indexOf(name);
      return index < 0 ? defaultValue : index;
   }
}
