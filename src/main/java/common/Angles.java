/*
 * Reduces degrees into one turn: -90 gives 270, and 725 gives 5.
 */
package common;

public final class Angles {
   /** Into [0, 360). */
   public static double normalizeDegrees(double degrees) {
      double angle = degrees % 360.0;
      return angle < 0.0 ? angle + 360.0 : angle;
   }
}
