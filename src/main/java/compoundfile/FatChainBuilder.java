/*
 * Stores a reader and a start id; each build returns a fresh BlockIterator, so a chain can be
 * walked more than once.
 */
package compoundfile;

import app.core2.AbstractCfbReader;

public final class FatChainBuilder {
    private final AbstractCfbReader reader;
    private final int start;

    // A chain of the reader's blocks beginning at block start.
    public FatChainBuilder(AbstractCfbReader reader, int start) {
        this.reader = reader;
        this.start = start;
    }

    public BlockIterator build() {
        return new BlockIterator(this.reader, this.start);
    }
}
