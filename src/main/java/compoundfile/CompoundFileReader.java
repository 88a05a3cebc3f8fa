/*
 * Loads a compound file from a FileInputStream wholly into memory and then parses it. The
 * constructor reads the 512-byte header, buffers the rest of the file and closes the stream. It
 * then uses getBlock and getNextBlock to load the FAT sectors listed in the header and in chained
 * DIFAT sectors, then the directory sectors, then the mini-FAT sectors. Block ids count sectors
 * after the header region, and every block loaded this way is marked on a BlockTracker. Later
 * reads go through the overridden AbstractCfbReader methods on the fields the constructor filled.
 */
package compoundfile;

import blocks.CfbHeader;
import blocks.CfbValidator;
import blocks.FatSector;
import config.CfbSettings;
import app.core2.AbstractCfbReader;
import defaults.CfbDefaults;
import entries.Directory;
import entries.RootEntry;
import entries.StorageEntry;
import entries.StreamEntry;
import fields.IntField;
import source.ByteSource;
import app.tbs.download.BlockTracker;
import util.HeaderBytes;
import util.IOUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import values.ShortField;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Arrays;

public final class CompoundFileReader extends AbstractCfbReader implements Closeable {

    public static final Logger LOGGER = LoggerFactory.getLogger(CompoundFileReader.class);
    public CfbHeader header;
    public final ByteSource buffer;
    public Directory directory;
    public DirectoryStream directoryStream;
    /**
     * DIFAT sectors in the order they are met along the chain that starts at the header's
     * firstDifatSector.
     */
    public final ArrayList difatSectors;
    /**
     * FAT sectors in the order their ids were found, so getNextBlock can locate the sector for a
     * block id by dividing it by the entries per sector.
     */
    public final ArrayList fatSectors;
    public ChainCache cache;
    public CfbSettings settings;
    {
        // Defaults stay in effect until the constructor swaps in the parsed header's settings;
        // getBlock takes sectorSize from here, so that swap must happen before any block is
        // loaded.
        this.settings = CfbDefaults.DEFAULT_SETTINGS;
    }

    @Override
    public final ByteBuffer getBlock(int bid) {
        int sectorSize = this.settings.sectorSize;
        // The first sector-sized region holds the header, so block ids are shifted by one: with
        // 512-byte sectors block 0 starts at offset 512 and block 3 at 2048.
        long offset = (bid + 1L) * sectorSize;
        try {
            return this.buffer.read(sectorSize, offset);
        } catch (IndexOutOfBoundsException cause) {
            IndexOutOfBoundsException ex = new IndexOutOfBoundsException("Block " + bid + " not found");
            ex.initCause(cause);
            throw ex;
        }
    }

    public CompoundFileReader(FileInputStream stream) throws IOException {
        // empty header used until the real one has been read
        CfbHeader initialHeader = new CfbHeader();
        initialHeader.settings = CfbDefaults.DEFAULT_SETTINGS;
        byte[] headerBytes = new byte[512];
        initialHeader.data = headerBytes;
        // Every byte starts as -1, and the fields written below overwrite selected offsets.
        Arrays.fill(headerBytes, (byte) -1);
        HeaderBytes.prepare(headerBytes);
        new IntField(8, headerBytes, 0, 2);
        new IntField(12, headerBytes, 0, 2);
        new IntField(16, headerBytes, 0, 2);
        new IntField(20, headerBytes, 0, 2);
        new ShortField(24, (short) 59, headerBytes);
        new ShortField(26, (short) 3, headerBytes);
        new ShortField(28, (short) -2, headerBytes);
        new ShortField(30, (short) 9, headerBytes);
        new IntField(32, headerBytes, 6, 2);
        new IntField(36, headerBytes, 0, 2);
        new IntField(40, headerBytes, 0, 2);
        new IntField(52, headerBytes, 0, 2);
        new IntField(56, headerBytes, 4096, 2);
        // Zero counts and start ids of -2 make the placeholder describe no sectors at all.
        initialHeader.fatSectorCount = 0;
        initialHeader.miniFatSectorCount = 0;
        initialHeader.difatSectorCount = 0;
        initialHeader.firstDirectorySector = -2;
        initialHeader.miniFatStart = -2;
        initialHeader.firstDifatSector = -2;
        this.header = initialHeader;
        this.directory = new Directory();
        // Header, directory and directoryStream hold placeholders here so they are set before
        // parsing begins; all three are replaced once the real data is read.
        this.directoryStream = new DirectoryStream(this, (RootEntry) this.directory.entries.get(0), new ArrayList(), initialHeader);
        this.difatSectors = new ArrayList();
        this.fatSectors = new ArrayList();
        this.cache = null;
        ReadableByteChannel channel = null;

        CfbHeader header;
        CfbSettings headerSettings;
        ByteBuffer fileBuffer;
        try {
            channel = Channels.newChannel(stream);
            ByteBuffer headerBuffer = ByteBuffer.allocate(512);
            IOUtil.readFully(channel, headerBuffer);
            header = new CfbHeader(headerBuffer);
            headerSettings = header.settings;

            this.header = header;
            CfbValidator.validate(header.fatSectorCount);
            // the whole file is read into memory
            long len = ((long) header.fatSectorCount * (headerSettings.sectorSize / 4) + 1L) * headerSettings.sectorSize;
            if (len > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("Unable read a >2gb file via an InputStream");
            }
            // The start size is twice the header size (1024 bytes) or len if smaller; the header
            // bytes are copied in first and the position is left after them, so reading continues
            // from there.
            fileBuffer = ByteBuffer.allocate((int) Math.min(len, 2L * headerBuffer.capacity()));
            headerBuffer.position(0);
            fileBuffer.put(headerBuffer);
            fileBuffer.position(headerBuffer.capacity());

            fileBuffer = readUpTo(channel, fileBuffer, (int) len);
        } catch (Throwable t) {
            // A failing stream close is swallowed here so that the original failure is the one
            // that propagates.
            closeAfterFailure(channel, stream, false);
            throw t;
        }

        try {
            byte[] data = fileBuffer.array();
            // The size is the count of bytes actually read, which is below the capacity when the
            // file is shorter than len.
            int dataLength = fileBuffer.position();
            ByteSource source = new ByteSource();
            source.data = data;
            source.size = dataLength;
            this.buffer = source;
        } catch (Throwable t) {
            closeAfterFailure(channel, stream, true);
            throw t;
        }

        // Both are closed before parsing because every later read comes from the in-memory copy.
        channel.close();

        try {
            stream.close();
        } catch (IOException closeError) {
            throw new RuntimeException(closeError);
        }

        // From here on getBlock and the FAT arithmetic use the file's own sector size.
        this.settings = headerSettings;
        BlockTracker tracker = this.newBlockTracker();

        // DIFAT entries held in the header name FAT sectors directly.
        for (int bid : header.getDifat()) {
            tracker.mark(bid);
            this.fatSectors.add(FatSector.load(this.settings, this.getBlock(bid)));
        }

        // FAT sectors still to be found in the DIFAT chain after those the header lists.
        int remaining = header.fatSectorCount - header.getDifat().length;
        int bid = header.firstDifatSector;

        for (int i = 0; i < header.difatSectorCount; ++i) {
            tracker.mark(bid);
            FatSector sector = FatSector.load(this.settings, this.getBlock(bid));
            // The last entry of a DIFAT sector is the id of the next DIFAT sector and the others
            // are FAT sector ids: with 512-byte sectors that is 127 FAT ids and one link.
            bid = sector.getEntry(this.settings.sectorSize / 4 - 1);
            this.difatSectors.add(sector);
            int items = Math.min(remaining, this.settings.sectorSize / 4 - 1);

            for (int x = 0; x < items; ++x) {
                int fsBid = sector.getEntry(x);
                // A -1 or -2 ends this sector's list early, yet remaining is still reduced by the
                // full items count.
                if (fsBid == -1 || fsBid == -2) {
                    break;
                }
                tracker.mark(fsBid);
                this.fatSectors.add(FatSector.load(this.settings, this.getBlock(fsBid)));
            }

            remaining -= items;
        }

        // The directory chain is followed through the FAT, so the FAT sectors must already be
        // loaded.
        BlockIterator directorySectors = new FatChainBuilder(this, header.firstDirectorySector).build();
        ArrayList entries = new ArrayList();

        while (directorySectors.hasNext()) {
            ByteBuffer block = directorySectors.next();
            int size = headerSettings.sectorSize;
            byte[] sectorData;
            // The block's backing array is used directly only when it is exactly one sector;
            // otherwise the bytes are copied, and a short block leaves the tail zero, so those
            // entries come out as null.
            if (block.hasArray() && block.arrayOffset() == 0 && block.array().length == size) {
                sectorData = block.array();
            } else {
                sectorData = new byte[size];
                if (block.remaining() < size) {
                    size = block.remaining();
                }
                block.get(sectorData, 0, size);
            }

            // each directory entry takes 128 bytes, its type is at offset 66
            int entriesPerSector = sectorData.length / 128;
            int pos = 0;

            for (int x = 0; x < entriesPerSector; ++x) {
                int type = sectorData[pos + 66];
                // Types 1, 2 and 5 become storage, stream and root entries, and any other type
                // adds null so that list indexes keep matching each entry's position across
                // sectors; with 512-byte sectors each sector yields 4 entries, with 4096-byte
                // sectors 32.
                switch (type) {
                case 1:
                    entries.add(new StorageEntry(entries.size(), pos, sectorData));
                    break;
                case 2:
                    entries.add(new StreamEntry(entries.size(), pos, sectorData));
                    break;
                case 5:
                    entries.add(new RootEntry(entries.size(), pos, sectorData));
                    break;
                default:
                    entries.add(null);
                }

                pos += 128;
            }
        }

        this.directory = new Directory(entries);
        ArrayList miniFatSectors = new ArrayList();
        // Entry 0 is taken as the root, and a storage or stream entry in that slot makes the cast
        // throw ClassCastException.
        this.directoryStream = new DirectoryStream(this, (RootEntry) this.directory.entries.get(0), miniFatSectors, header);
        bid = header.miniFatStart;

        // Follows the FAT chain from miniFatStart and stops after miniFatSectorCount sectors or at
        // -2, whichever comes first.
        for (int x = 0; x < header.miniFatSectorCount && bid != -2; bid = this.getNextBlock(bid)) {
            tracker.mark(bid);
            miniFatSectors.add(FatSector.load(this.settings, this.getBlock(bid)));
            ++x;
        }
    }

    // Reads the channel into the buffer, growing it as data arrives, up to limit bytes in total.
    private static ByteBuffer readUpTo(ReadableByteChannel channel, ByteBuffer target, int limit) throws IOException {
        while (true) {
            IOUtil.readFully(channel, target);
            // Room left after readFully is taken as the end of input; a buffer already at limit
            // also stops the loop, so nothing past limit is read.
            if (target.hasRemaining() || target.capacity() >= limit) {
                return target;
            }
            // Capacity doubles up to limit, for example 1024, then 2048, then 4096; flip and put
            // copy the bytes read so far and leave the position after them for the next read.
            ByteBuffer larger = ByteBuffer.allocate((int) Math.min(limit, 2L * target.capacity()));
            target.flip();
            larger.put(target);
            target = larger;
        }
    }

    // Closes the channel and stream after a failed read; with strict set a failing stream close is rethrown.
    private static void closeAfterFailure(ReadableByteChannel channel, FileInputStream stream, boolean strict) throws IOException {
        // The channel is still null if the failure came before Channels.newChannel returned.
        if (channel != null) {
            channel.close();
        }

        try {
            stream.close();
        } catch (IOException closeError) {
            if (strict) {
                throw new RuntimeException(closeError);
            }
        }
    }

    @Override
    public final int getNextBlock(int bid) {
        // Each FAT sector holds sectorSize/4 entries, so with 512-byte sectors block 300 is entry
        // 44 of FAT sector 2; an id past the loaded FAT sectors makes the list lookup throw
        // IndexOutOfBoundsException.
        int items = this.header.settings.sectorSize / 4;
        FatSector sector = (FatSector) this.fatSectors.get(bid / items);
        int pos = bid % items;
        return sector.getEntry(pos);
    }

    @Override
    public final void close() {
        // Only the in-memory copy is dropped here, because the constructor has already closed the
        // file stream.
        this.buffer.data = null;
        this.buffer.size = -1L;
    }

    @Override
    public final BlockTracker newBlockTracker() {
        // The tracker is given the byte count of the in-memory copy, not the buffer capacity.
        return new BlockTracker(this, this.buffer.size);
    }

    @Override
    public final int getBlockSize() {
        return this.settings.sectorSize;
    }
}
