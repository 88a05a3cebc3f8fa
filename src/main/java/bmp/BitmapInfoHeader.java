/*
 * Holds header fields that callers set directly; toString prints each field on its own indented
 * line.
 */
package bmp;

/**
 * The BITMAPINFOHEADER of a device-independent bitmap.
 */
public class BitmapInfoHeader {
    public int width;
    public int height;
    public int planes;
    public int bitCount;
    public int compression;
    public int imageSize;
    public int xPixelsPerMeter;
    public int yPixelsPerMeter;
    public int colorsUsed;
    public int colorsImportant;

    /**
     * The readers fill the fields; the argument is the kind (0).
     */
    public BitmapInfoHeader(int kind) {
    }

    @Override
    public String toString() {
        // The size line always prints 40, the fixed length of this header, rather than a stored
        // value.
        return "    size: 40\n    width: " + width + "\n    height: " + height + "\n    planes: " + planes
                + "\n    bitCount: " + bitCount + "\n    compression: " + compression + "\n    imageSize: " + imageSize
                + "\n    xPixelsPerMeter: " + xPixelsPerMeter + "\n    yPixelsPerMeter: " + yPixelsPerMeter
                + "\n    colorsUsed: " + colorsUsed + "\n    colorsImportant: " + colorsImportant;
    }
}
