/*
 * Copies only the first byte at construction, so an empty array throws there; a first byte of 0x93
 * masks to 0x13.
 */
package office;

/**
 * A field mark's descriptor; the low 5 bits of its first byte are the boundary type: 0x13 begin,
 * 0x14 separator, 0x15 end.
 */
public class FieldDescriptor {
    private final byte flags;

    public FieldDescriptor(byte[] data) {
        flags = data[0];
    }

    public byte getBoundaryType() {
        return (byte) (flags & 0x1F);
    }
}
