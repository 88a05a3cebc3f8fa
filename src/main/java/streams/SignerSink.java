/*
 * An OutputStream adapter that sends bytes written to it into a Signature's update and nowhere
 * else, so data can be signed or verified by writing it through a stream.
 */
package streams;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

/**
 * Feeds what is written to {@link #signature}.
 */
public class SignerSink extends OutputStream {
    public Signature signature;

    /**
     * The argument is the kind (0).
     */
    public SignerSink(int kind) {
    }

    @Override
    public void write(int b) throws IOException {
        try {
            // Only the low 8 bits of b are used, as the OutputStream contract requires.
            signature.update((byte) b);
        } catch (SignatureException e) {
            // SignatureException is wrapped because write may only throw IOException; the original
            // stays attached as the cause.
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        try {
            signature.update(b, off, len);
        } catch (SignatureException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
