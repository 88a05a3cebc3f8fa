/*
 * Holds one border; copy gives a shallow duplicate.
 */
package app.convert;

/** A border line: type code, width in eighths of a point, space in points and colour. */
public class Border implements Cloneable {
   /**
    * A name's position in this table is the type code, e.g. "single" is 1 and "double" is 3.
    */
   public static final util.StringTable TYPES = new util.StringTable(new String[]{"none", "single", "thick", "double", null, "hairline", "dotted", "dashed", "dot-dash", "dot-dot-dash", "triple"});
   public static final Border HORIZONTAL = new Border();
   public static final Border VERTICAL = new Border();
   public int type;
   public int width;
   public int space;
   public util.ArgbColor color;

   public Border copy() {
      try {
         // The copy is shallow, so it shares the colour object.
         return (Border) clone();
      } catch (CloneNotSupportedException e) {
         // This cannot happen for a Cloneable class; it is rethrown unchecked so callers need no
         // catch.
         throw new IllegalStateException(e);
      }
   }
}
