/*
 * Holds x and y as raw length text.
 */
package app.convert;

/** A point whose coordinates are numbers or guide names. */
public class PathPoint {
   public final LengthValue x;
   public final LengthValue y;

   public PathPoint() {
      // With no arguments, both coordinates are the text 0.
      this("0", "0");
   }

   public PathPoint(String x, String y) {
      this.x = new LengthValue(x);
      this.y = new LengthValue(y);
   }
}
