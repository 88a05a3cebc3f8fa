package app.core2;

import app.tbs.download.BlockTracker;

import java.nio.ByteBuffer;

/**
 * Base of the compound file block stores; each store overrides the members of its own role.
 */
public abstract class AbstractCfbReader {

    public ByteBuffer getBlock(int bid) {
        throw new UnsupportedOperationException("getBlock");
    }

    public int getNextBlock(int bid) {
        throw new UnsupportedOperationException("getNextBlock");
    }

    public BlockTracker newBlockTracker() {
        throw new UnsupportedOperationException("newBlockTracker");
    }

    public int getBlockSize() {
        throw new UnsupportedOperationException("getBlockSize");
    }
}
