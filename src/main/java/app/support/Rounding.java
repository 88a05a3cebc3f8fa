/*
 * Rounds doubles through BigDecimal.
 */
package app.support;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Rounding {
   /** Rounds half away from zero to the given number of digits. */
   public static double round(double value, int digits) {
      // BigDecimal cannot hold NaN or infinity, so those values are returned unchanged.
      if (Double.isNaN(value) || Double.isInfinite(value)) {
         return value;
      }
      // The exact binary value is what gets rounded, so 2.675 at 2 digits gives 2.67.
      return new BigDecimal(value).setScale(digits, RoundingMode.HALF_UP).doubleValue();
   }
}
