/*
 * Groups a shadow's colour, distance and direction as plain mutable fields with no checks.
 */
package app.convert;

public class ShadowEffect {
   public ColorSpec color;
   public double distance;
   public Rotation direction;
}
