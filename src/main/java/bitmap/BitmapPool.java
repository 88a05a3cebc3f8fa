package bitmap;

import android.graphics.Bitmap;

/**
 * A pool of reusable bitmaps.
 */
public interface BitmapPool {
    /**
     * A bitmap of the given size and config: a pooled one when there is one, else a new one.
     */
    Bitmap get(int width, int height, Bitmap.Config config);
}
