/*
 * Walks a chain of blocks in a compound file reader. Each next reads the current block, then asks
 * the reader for the following id, until that id is -2.
 */
package compoundfile;

import app.core2.AbstractCfbReader;
import app.tbs.download.BlockTracker;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Yields the blocks of a chain in order, refusing a chain that loops.
public final class BlockIterator implements Iterator<ByteBuffer> {
    private final AbstractCfbReader reader;
    private final BlockTracker tracker;
    /**
     * The id next will return; -2 marks the end of the chain.
     */
    private int next;

    BlockIterator(AbstractCfbReader reader, int start) {
        this.reader = reader;
        this.tracker = reader.newBlockTracker();
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        return this.next != -2;
    }

    @Override
    public ByteBuffer next() {
        if (this.next == -2) {
            throw new NoSuchElementException("End of the chain reached");
        }
        // Every id goes to the tracker before its block is read, so the tracker sees the whole
        // chain in order.
        this.tracker.mark(this.next);
        ByteBuffer block = this.reader.getBlock(this.next);
        this.next = this.reader.getNextBlock(this.next);
        return block;
    }
}
