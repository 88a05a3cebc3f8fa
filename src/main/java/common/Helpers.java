/*
 * Null-safe equality, and the packing of two floats into one long that Matrix, RectF and Sizes
 * use. The x bits are masked so their sign cannot overwrite y.
 */
package common;

import java.util.Objects;

public final class Helpers {
   public static boolean areEqual(Object a, Object b) {
      return Objects.equals(a, b);
   }

   /** A point packed as float bits: x in the low 32 bits, y in the high 32 bits. */
   public static long packPoint(float x, float y) {
      return Float.floatToIntBits(x) & 0xFFFFFFFFL | (long) Float.floatToIntBits(y) << 32;
   }

   public static float unpackY(long point) {
      return Float.intBitsToFloat((int) (point >>> 32));
   }
}
