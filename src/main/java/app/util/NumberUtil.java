/*
 * Provides round-to-nearest and an integer ceiling division.
 */
package app.util;

public final class NumberUtil {
   public static int round(double value) {
      return (int) Math.round(value);
   }

   /** value / divisor rounded up. */
   public static int ceilDiv(int divisor, int value) {
      // The divisor comes first; e.g. ceilDiv(4, 10): floorDiv(-10, 4) is -3, negated to 3.
      return -Math.floorDiv(-value, divisor);
   }
}
