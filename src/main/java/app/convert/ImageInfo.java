/*
 * An image's pixel size plus its resolution, with conversions to points.
 */
package app.convert;

public class ImageInfo {
   public double width;
   public double height;
   public double dpiX = 96.0;
   public double dpiY = 96.0;

   /** The width in points. */
   public double defaultWidth() {
      return width / dpiX * 72.0;
   }

   /**
    * This uses the same conversion as the width: 192 pixels at 96 dpi give 192 / 96 * 72 = 144
    * points.
    */
   public double defaultHeight() {
      return height / dpiY * 72.0;
   }

   public boolean hasSize() {
      return width > 0 && height > 0;
   }
}
