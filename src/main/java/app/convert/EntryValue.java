/*
 * copy gives a new holder that shares the same value object.
 */
package app.convert;

public class EntryValue {
   public Object value;

   public EntryValue copy() {
      EntryValue entry = new EntryValue();
      entry.value = value;
      return entry;
   }
}
