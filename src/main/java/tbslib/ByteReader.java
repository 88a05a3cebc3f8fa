/*
 * Decodes little-endian integers by masking each byte to 0 to 255 and shifting it into place.
 */
package tbslib;

/**
 * Little-endian reads from a byte array.
 */
public class ByteReader {

    public static int getInt(int pos, byte[] data) {
        // Bytes 01 02 03 04 at pos give 0x04030201; pos must leave four bytes, or an
        // ArrayIndexOutOfBoundsException follows.
        return (data[pos] & 0xFF) | (data[pos + 1] & 0xFF) << 8 | (data[pos + 2] & 0xFF) << 16 | (data[pos + 3] & 0xFF) << 24;
    }

    public static int readInt(int pos, byte[] data) {
        return getInt(pos, data);
    }

    public static short getShort(int pos, byte[] data) {
        // The cast keeps the sign, so bytes FF FF read as -1.
        return (short) ((data[pos] & 0xFF) | (data[pos + 1] & 0xFF) << 8);
    }
}
