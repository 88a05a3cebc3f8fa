/*
 * A quadratic curve command with one control point and an end point.
 */
package app.convert;

public class QuadBezierCommand extends PathCommand {
   public PathPoint control;
   public PathPoint end;
}
