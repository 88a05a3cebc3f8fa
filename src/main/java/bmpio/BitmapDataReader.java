/*
 * Reads bytes from the stream and joins them low byte first into 16- and 32-bit values; running
 * out of data throws EOFException rather than returning -1.
 */
package bmpio;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads little-endian values of a metafile/bitmap stream.
 */
public class BitmapDataReader {
    private final InputStream in;

    public BitmapDataReader(InputStream in) {
        this.in = in;
    }

    private int readByte() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    public int readUnsignedShort() throws IOException {
        // Operands are read left to right, so the first byte is the low one: bytes 0x34 then 0x12
        // give 0x1234.
        return readByte() | (readByte() << 8);
    }

    public int readInt() throws IOException {
        return readUnsignedShort() | (readUnsignedShort() << 16);
    }

    public long readUnsignedInt() throws IOException {
        // Masking gives the unsigned value; an int of -1 becomes 4294967295.
        return readInt() & 0xFFFFFFFFL;
    }
}
