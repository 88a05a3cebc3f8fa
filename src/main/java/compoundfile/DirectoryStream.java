/*
 * Reads 64-byte blocks stored inside the root entry's stream sectors. getBlock follows the parent
 * reader's chain to the right sector and slices the block out. getNextBlock reads the successor
 * from the mini FAT. Trackers are sized by the root stream's length.
 */
package compoundfile;

import app.core2.AbstractCfbReader;
import app.tbs.download.BlockTracker;
import blocks.CfbHeader;
import blocks.FatSector;
import entries.RootEntry;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The mini stream: 64-byte blocks kept inside the root entry's stream, chained through the mini FAT.
 */
public final class DirectoryStream extends AbstractCfbReader {
    private static final int MINI_BLOCK_SIZE = 64;
    private final AbstractCfbReader reader;
    private final RootEntry root;
    private final ArrayList miniFatSectors;
    private final CfbHeader header;

    // Only keeps the references: the reader and the mini FAT are still being filled when this is made.
    public DirectoryStream(AbstractCfbReader reader, RootEntry root, ArrayList miniFatSectors, CfbHeader header) {
        this.reader = reader;
        this.root = root;
        this.miniFatSectors = miniFatSectors;
        this.header = header;
    }

    @Override
    public ByteBuffer getBlock(int bid) {
        // With 512-byte sectors there are 8 blocks per sector, so block 19 is in the third sector
        // of the chain, at offset 3 * 64 = 192.
        int perSector = this.header.settings.sectorSize / MINI_BLOCK_SIZE;
        int sector = this.root.startSector;
        for (int i = bid / perSector; i > 0; i--) {
            sector = this.reader.getNextBlock(sector);
        }
        ByteBuffer block = this.reader.getBlock(sector);
        block.position(block.position() + bid % perSector * MINI_BLOCK_SIZE);
        // The slice begins at the block and is limited to 64 bytes, so reads stop at the block's
        // end.
        return block.slice().limit(MINI_BLOCK_SIZE);
    }

    @Override
    public int getNextBlock(int bid) {
        // Each mini FAT sector holds sectorSize / 4 four-byte entries; with 512-byte sectors,
        // block 200 is entry 72 of the second sector.
        int items = this.header.settings.sectorSize / 4;
        return ((FatSector) this.miniFatSectors.get(bid / items)).getEntry(bid % items);
    }

    @Override
    public BlockTracker newBlockTracker() {
        return new BlockTracker(this, this.root.size);
    }

    @Override
    public int getBlockSize() {
        return MINI_BLOCK_SIZE;
    }
}
