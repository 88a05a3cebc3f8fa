/*
 * Uses the point bit layout for sizes, so a size is read with the same code as a point.
 */
package common;

/** A size packed like a point: width low, height high. */
public final class Sizes {
   public static long pack(float width, float height) {
      return Helpers.packPoint(width, height);
   }

   public static float height(long size) {
      return Helpers.unpackY(size);
   }
}
