/*
 * Keeps a picture's image bytes and borders, and reads the pixel size from the bytes without
 * decoding the full image.
 */
package app.convert;

import android.graphics.BitmapFactory;
import java.util.Arrays;

public class PictureFormat {
   public final Borders borders = new Borders();
   public byte[] imageData;

   public Borders getBorders() {
      return borders;
   }

   /** True when the data changed. */
   public boolean setImageData(byte[] data) {
      // Arrays.equals compares contents and treats two nulls as equal, so setting the same bytes
      // again reports false.
      boolean changed = !Arrays.equals(imageData, data);
      imageData = data;
      return changed;
   }

   /** The pixel size as Android decodes it, at 96 dpi. */
   public ImageInfo getImageInfo() {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // Only the header is read. If decoding fails, outWidth and outHeight are -1, and the max
      // calls clamp them to 0 so hasSize is false.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
      ImageInfo info = new ImageInfo();
      info.width = Math.max(options.outWidth, 0);
      info.height = Math.max(options.outHeight, 0);
      return info;
   }

   /** The four border sides: 0 bottom, 1 left, 2 right, 3 top. */
   public static class Borders {
      public final Object[] sides = {new Object(), new Object(), new Object(), new Object()};

      public Object side(int index) {
         return sides[index];
      }
   }
}
