/*
 * Each table is fixed at class load; lookup returns a name's position in its table, or the given
 * default.
 */
package app.convert;

/** OMML m:scr and m:sty values as codes. */
public final class ValueTables {
   public static final ValueTables SCRIPTS = new ValueTables(new String[]{"roman", "script", "fraktur", "double-struck", "sans-serif", "monospace"});
   public static final ValueTables STYLES = new ValueTables(new String[]{"p", "b", "i", "bi"});
   private final util.StringTable names;

   private ValueTables(String[] names) {
      this.names = new util.StringTable(names);
   }

   public Object lookup(int def, String name) {
      int i = names.indexOf(name);
      // For example, STYLES.lookup(0, "bi") gives 3, and a name not in the table gives def.
      return i < 0 ? def : i;
   }
}
