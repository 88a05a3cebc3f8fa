/*
 * Caps a value at a limit; a NaN on either side gives NaN.
 */
package util;

public final class MathHelper {
   public static double atMost(double value, double limit) {
      return Math.min(value, limit);
   }
}
