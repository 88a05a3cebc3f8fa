/*
 * Writes the eight-byte signature into the start of a header array in place.
 */
package util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class HeaderBytes {
    // D0 CF 11 E0 A1 B1 1A E1, read as a little-endian long
    private static final long SIGNATURE = 0xE11AB1A1E011CFD0L;

    // Writes the compound file signature at the start of the header.
    public static void prepare(byte[] header) {
        // Little-endian order puts the constant's low byte at index 0, giving the byte sequence
        // above; an array shorter than eight bytes throws.
        ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).putLong(0, SIGNATURE);
    }
}
