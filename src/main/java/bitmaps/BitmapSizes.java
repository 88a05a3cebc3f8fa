/*
 * Reports memory use through getAllocationByteCount, which can exceed the visible pixels when a
 * bitmap reuses a larger buffer.
 */
package bitmaps;

import android.graphics.Bitmap;

/**
 * Sizes of bitmaps in memory.
 */
public class BitmapSizes {

    /**
     * The bytes the bitmap's pixels take; a recycled bitmap throws.
     */
    public static int allocationSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled bitmap: " + bitmap);
        }
        return bitmap.getAllocationByteCount();
    }
}
