/*
 * nameAt returns null for an index outside the array, e.g. -1.
 */
package app.convert;

public class FontTable {
   public final String[] names;

   public FontTable(String... names) {
      this.names = names;
   }

   public String nameAt(int index) {
      return index >= 0 && index < names.length ? names[index] : null;
   }
}
