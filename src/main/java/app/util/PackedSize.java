package app.util;

import common.Helpers;

/** A width and height packed as float bits: width low, height high. */
public final class PackedSize {
   public static long of(float width, float height) {
      return Helpers.packPoint(width, height);
   }

   public static float getHeight(long size) {
      return Helpers.unpackY(size);
   }
}
