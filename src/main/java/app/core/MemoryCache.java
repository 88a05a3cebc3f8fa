/*
 * Caches bitmaps in memory by string key.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory bitmap cache limited to a number of bytes; the least recently used bitmaps go first.
 */
public class MemoryCache extends LruCache<String, Bitmap> {

    public MemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Counting allocated bytes rather than entries makes maxSize a byte budget.
        return value.getAllocationByteCount();
    }
}
