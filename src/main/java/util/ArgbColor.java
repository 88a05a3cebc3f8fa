/*
 * Immutable four-channel colour; each channel is stored as given with no range check, so values
 * outside 0 to 255 pass through.
 */
package util;

public final class ArgbColor {
   private final int a, r, g, b;

   public ArgbColor(int alpha, int red, int green, int blue) {
      this.a = alpha;
      this.r = red;
      this.g = green;
      this.b = blue;
   }

   public int alpha() {
      return a;
   }

   public int red() {
      return r;
   }

   public int green() {
      return g;
   }

   public int blue() {
      return b;
   }
}
