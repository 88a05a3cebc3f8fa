/*
 * Loops over channel reads because a single read may fill only part of the buffer.
 */
package util;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

public final class IOUtil {

    // Reads until the buffer is full or the channel ends.
    public static void readFully(ReadableByteChannel channel, ByteBuffer buffer) throws IOException {
        // A negative count marks end of stream and stops the loop, so a short stream leaves the
        // buffer partly filled with no error.
        while (buffer.hasRemaining() && channel.read(buffer) >= 0) {
        }
    }
}
