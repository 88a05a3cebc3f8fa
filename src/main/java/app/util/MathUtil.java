/*
 * Converts doubles to ints; toInt truncates toward zero.
 */
package app.util;

public final class MathUtil {
   public static int toInt(double value) {
      return (int) value;
   }

   /** 16.16 fixed point. */
   public static int toFixed(double value) {
      // E.g. 1.5 becomes 98304.
      return (int) Math.round(value * 65536.0);
   }
}
