/*
 * Content writes its encoded bytes to a stream and may throw IOException.
 */
package encoding;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Content that writes its encoded form to a stream.
 */
public interface StreamWritable {
    void writeEncoded(OutputStream stream) throws IOException;
}
