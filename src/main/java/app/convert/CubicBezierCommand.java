/*
 * A cubic Bézier segment; the array is kept as given, not copied.
 */
package app.convert;

public class CubicBezierCommand extends PathCommand {
   public final PathPoint[] points;

   public CubicBezierCommand(PathPoint[] points) {
      this.points = points;
   }
}
