/*
 * Wraps encoded certificate bytes; Structure clones them on the way in and on the way out, so
 * neither the caller's array nor a returned copy can change the held bytes.
 */
package cert;

/**
 * Holds an X.509 certificate's encoded structure.
 */
public class CertificateHolder {
    public final Structure structure;

    public CertificateHolder(byte[] encoded) {
        structure = new Structure(encoded);
    }

    public static class Structure {
        private final byte[] encoded;

        Structure(byte[] encoded) {
            this.encoded = encoded.clone();
        }

        public byte[] toBytes() {
            return encoded.clone();
        }
    }
}
