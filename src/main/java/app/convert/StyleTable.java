/*
 * Holds a fixed array of items and looks them up by position.
 */
package app.convert;

/** A table of document strings by index, such as the revision authors. */
public class StyleTable {
   public final Object[] items;

   public StyleTable(Object... items) {
      this.items = items;
   }

   public Object lookup(int index) {
      // A negative index, or one at or past the end, gives null instead of throwing.
      return index >= 0 && index < items.length ? items[index] : null;
   }
}
