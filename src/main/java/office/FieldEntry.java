/*
 * Builds the descriptor once from the node's bytes, so later changes to that array do not change
 * it.
 */
package office;

/**
 * One field mark: its position and its descriptor.
 */
public class FieldEntry {
    public final PropertyNode node;
    public final FieldDescriptor descriptor;

    public FieldEntry(PropertyNode node) {
        this.node = node;
        this.descriptor = new FieldDescriptor(node.bytes);
    }
}
