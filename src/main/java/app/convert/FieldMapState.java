/*
 * Plain mutable fields with no logic or defaults beyond Java's own.
 */
package app.convert;

/** One odso field map: a merge field and the data source column it maps to. */
public class FieldMapState {
   public boolean dynamicAddress;
   public int language;
   public String mappedName, name;
   public int type, column;
}
