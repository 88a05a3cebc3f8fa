/*
 * An immutable holder of one block size in bytes, set by the constructor.
 */
package layout;

/**
 * The block size of a block-structured file (512 or 4096 bytes).
 */
public class BlockSizeInfo {
    public final int blockBytes;

    public BlockSizeInfo(int blockBytes) {
        this.blockBytes = blockBytes;
    }
}
