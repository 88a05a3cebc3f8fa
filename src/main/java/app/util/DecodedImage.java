/*
 * Decodes the whole array with BitmapFactory at construction; isEmpty reports the null bitmap
 * BitmapFactory returns for data it cannot decode.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Picture bytes decoded by Android; empty when Android cannot read them. */
public class DecodedImage {
   public final Bitmap bitmap;

   public DecodedImage(byte[] data) {
      this.bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
   }

   public boolean isEmpty() {
      return bitmap == null;
   }
}
