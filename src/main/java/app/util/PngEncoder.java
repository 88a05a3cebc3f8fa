/*
 * Compresses the decoded bitmap as PNG into result, which stays null if compression fails.
 */
package app.util;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;

public class PngEncoder {
   public final Object settings;
   public final DecodedImage image;
   public byte[] result;

   public PngEncoder(Object settings, DecodedImage image) {
      this.settings = settings;
      this.image = image;
   }

   public void encode(boolean interlaced, boolean keepAlpha) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // An empty DecodedImage has a null bitmap and throws NullPointerException here; PNG is
      // lossless, so the quality value has no effect.
      if (image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
         result = out.toByteArray();
      }
   }
}
