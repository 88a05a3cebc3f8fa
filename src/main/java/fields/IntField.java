/*
 * Constructing one writes value into data in place and keeps nothing; the array needs four bytes
 * from offset.
 */
package fields;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IntField {

    // Writes value as a little-endian int at offset of data.
    public IntField(int offset, byte[] data, int value, int kind) {
        ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).putInt(offset, value);
    }
}
