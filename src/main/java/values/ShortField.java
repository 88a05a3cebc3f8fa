/*
 * All the work is done in the constructor, which writes into the caller's array in place; offset
 * plus two must fit within the array.
 */
package values;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ShortField {

    // Writes value as a little-endian short at offset of data.
    public ShortField(int offset, short value, byte[] data) {
        ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).putShort(offset, value);
    }
}
