/*
 * Keeps the byte array it is given, not a copy, so later changes to that array show through the
 * node.
 */
package office;

/**
 * A text range [start, end) with the property bytes stored for it.
 */
public class PropertyNode {
    public final int start;
    public final int end;
    public final byte[] bytes;

    public PropertyNode(int start, int end, byte[] bytes) {
        this.start = start;
        this.end = end;
        this.bytes = bytes;
    }
}
