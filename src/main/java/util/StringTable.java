/*
 * Adds nothing of its own; every lookup is done by the superclass from the names passed to it.
 */
package util;

/** A fixed name table: indexOf gives a name's position, or -1 when absent (also for null). */
public class StringTable extends app.support.StringSwitch {
   public StringTable(String[] names) {
      super(names);
   }
}
