package app.tbs.download;

import app.core2.AbstractCfbReader;

public class BlockTracker {

    private boolean[] used;

    // Tracks the blocks of a store of size bytes, so a chain that comes back to a block is caught.
    public BlockTracker(AbstractCfbReader reader, long size) {
        int blockSize = reader.getBlockSize();
        this.used = new boolean[(int) ((size + blockSize - 1) / blockSize)];
    }

    public void mark(int bid) {
        if (bid >= this.used.length) {
            return;
        }
        if (this.used[bid]) {
            throw new IllegalStateException("Potential loop detected: block " + bid + " is already in use");
        }
        this.used[bid] = true;
    }
}
