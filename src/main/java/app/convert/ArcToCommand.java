/*
 * An arc path segment with two radii plus start and swing angles.
 */
package app.convert;

public class ArcToCommand extends PathCommand {
   public LengthValue heightRadius;
   public LengthValue widthRadius;
   public AngleValue startAngle;
   public AngleValue swingAngle;
}
