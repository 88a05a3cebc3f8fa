/*
 * Converts degrees to radians through Math.toRadians, so 180 gives pi.
 */
package app.support;

public final class MathUtil {
   public static double toRadians(double degrees) {
      return Math.toRadians(degrees);
   }
}
