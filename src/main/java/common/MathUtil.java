/*
 * Rounds to the nearest int with halves going up: 2.5 gives 3, and -2.5 gives -2.
 */
package common;

public final class MathUtil {
   public static int roundToInt(float value) {
      return Math.round(value);
   }
}
