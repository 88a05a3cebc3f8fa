/*
 * A path command that holds the point to move to.
 */
package app.convert;

public class MoveToCommand extends PathCommand {
   public PathPoint point;
}
