/*
 * A path command that draws a straight line to one point.
 */
package app.convert;

public class LineToCommand extends PathCommand {
   public PathPoint point;
}
