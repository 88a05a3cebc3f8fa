/*
 * Serves slices of a byte array; size, not the array length, bounds the readable region.
 */
package source;

import java.nio.ByteBuffer;

public final class ByteSource {
    public byte[] data;
    // the number of bytes of data in use
    public long size;

    // Returns up to length bytes from position, fewer at the end of the data.
    public ByteBuffer read(int length, long position) {
        if (position < 0 || position >= this.size) {
            throw new IndexOutOfBoundsException("Position " + position + " is outside the " + this.size + " bytes held");
        }
        // Example: with size 10, position 8 and length 5, only bytes 8 and 9 are wrapped. The
        // buffer shares data, so writes through it change the array.
        return ByteBuffer.wrap(this.data, (int) position, (int) Math.min(length, this.size - position));
    }
}
