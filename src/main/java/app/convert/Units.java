/*
 * Converts the two .doc colour encodings to ArgbColor, always fully opaque.
 */
package app.convert;

/** .doc colour codes as colours; auto gives null. */
public final class Units {
   private static final int[] ICO = {0x000000, 0x0000FF, 0x00FFFF, 0x00FF00, 0xFF00FF, 0xFF0000, 0xFFFF00, 0xFFFFFF, 0x000080, 0x008080, 0x008000, 0x800080, 0x800000, 0x808000, 0x808080, 0xC0C0C0};

   /** An ico index: 0 auto, 1-16 the sixteen standard colours. */
   public static Object fromByteValue(int ico) {
      if (ico <= 0 || ico > 16) {
         return null;
      }
      // Index 1 reads the first table entry. The entries fit in 24 bits, so the shift by 16 needs
      // no mask.
      int rgb = ICO[ico - 1];
      return new util.ArgbColor(255, rgb >> 16, rgb >> 8 & 255, rgb & 255);
   }

   /** A COLORREF: red in the low byte, 0xFF in the high byte for auto. */
   public static Object fromIntValue(int cv) {
      // The unsigned shift reads the top byte correctly even though 0xFF000000 is negative as an
      // int. For example, 0x000000FF gives red 255, green 0, blue 0.
      if ((cv >>> 24) == 0xFF) {
         return null;
      }
      return new util.ArgbColor(255, cv & 255, cv >> 8 & 255, cv >> 16 & 255);
   }
}
