/*
 * Computes the pixel size to decode an image at for a Coil target size. It keeps the source aspect
 * ratio by scaling both sides with one multiplier.
 */
package decode;

import coil.size.OriginalSize;
import coil.size.PixelSize;
import coil.size.Size;

/**
 * Size arithmetic for decoding.
 */
public class DecodeUtils {
    /** Scale mode: fill the target (the larger multiplier). */
    public static final int FILL = 0;
    /** Scale mode: fit inside the target (the smaller multiplier). */
    public static final int FIT = 1;

    /**
     * The source size scaled to the destination size; the original size when the destination is
     * {@link OriginalSize}.
     */
    public static PixelSize computePixelSize(int srcWidth, int srcHeight, Size dstSize, int scale) {
        if (dstSize instanceof OriginalSize) {
            return new PixelSize(srcWidth, srcHeight);
        }
        // Any size that is not OriginalSize is taken to be a PixelSize.
        PixelSize dst = (PixelSize) dstSize;
        double widthPercent = dst.getWidth() / (double) srcWidth;
        double heightPercent = dst.getHeight() / (double) srcHeight;
        // For a 400x200 source and a 100x100 target the ratios are 0.25 and 0.5: FILL uses 0.5 and
        // gives 200x100, while FIT uses 0.25 and gives 100x50.
        double multiplier = scale == FILL ? Math.max(widthPercent, heightPercent)
                : Math.min(widthPercent, heightPercent);
        return new PixelSize((int) Math.round(multiplier * srcWidth), (int) Math.round(multiplier * srcHeight));
    }
}
