/*
 * Writes a small compound file with Apache POI and reads its streams back through
 * CompoundFileReader and FatChainBuilder. One test follows the sector chains of a large stream in
 * a subdirectory and of a small one. The other corrupts header and FAT bytes in place and expects
 * the reader to refuse the file. The helper read() finds a directory entry by name and
 * concatenates the blocks of its chain from the given store.
 */
package compoundfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.core2.AbstractCfbReader;
import entries.DirEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CompoundFileReadTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * 10 bytes is below the format's 4096-byte mini stream cutoff and 10000 is above it, so the
     * two streams are stored in different ways.
     */
    private final byte[] small = "0123456789".getBytes();
    private final byte[] big = new byte[10000];

    private byte[] poiFile() throws IOException {
        // The i * 7 pattern, truncated to a byte (i = 40 gives 280, stored as 24), lets a
        // misplaced block show up as a mismatch.
        for (int i = 0; i < big.length; i++) big[i] = (byte) (i * 7);
        try (POIFSFileSystem fs = new POIFSFileSystem(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            fs.createDocument(new ByteArrayInputStream(small), "Small");
            fs.getRoot().createDirectory("Sub").createDocument("Big", new ByteArrayInputStream(big));
            fs.writeFilesystem(out);
            return out.toByteArray();
        }
    }

    private CompoundFileReader open(byte[] data) throws IOException {
        File f = tmp.newFile();
        Files.write(f.toPath(), data);
        return new CompoundFileReader(new FileInputStream(f));
    }

    private static byte[] read(AbstractCfbReader store, CompoundFileReader reader, String name) {
        // Null directory slots are skipped; get() throws if no entry has the name.
        DirEntry e = reader.directory.entries.stream().filter(x -> x != null && x.name.equals(name)).findFirst().get();
        // Chains return whole blocks, so one spare block covers the last partial one; for example,
        // 10000 bytes in 512-byte blocks take 20 blocks (10240 bytes), which fits in 10512.
        ByteBuffer all = ByteBuffer.allocate(e.size + store.getBlockSize());
        for (Iterator<ByteBuffer> it = new FatChainBuilder(store, e.startSector).build(); it.hasNext(); ) all.put(it.next());
        // Cuts off the padding of the last block.
        return Arrays.copyOf(all.array(), e.size);
    }

    @Test
    public void readsStreamsBackFromPoiFile() throws IOException {
        CompoundFileReader reader = open(poiFile());
        assertArrayEquals(big, read(reader, reader, "Big"));
        // The small stream is chained through reader.directoryStream rather than the reader
        // itself.
        assertArrayEquals(small, read(reader.directoryStream, reader, "Small"));
        assertThrows(IndexOutOfBoundsException.class, () -> reader.getBlock(1000));
    }

    @Test
    public void refusesBadFiles() throws IOException {
        byte[] data = poiFile();
        ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // the directory's FAT entry pointing back at itself makes its chain loop
        int dir = in.getInt(48);
        // Offset 48 holds the first directory sector and 76 the first FAT sector; +1 skips the
        // 512-byte header, and each FAT entry is 4 bytes. For example, with the FAT at sector 0
        // and the directory at sector 1, byte 516 is written.
        in.putInt((in.getInt(76) + 1) * 512 + 4 * dir, dir);
        IllegalStateException loop = assertThrows(IllegalStateException.class, () -> open(data));
        assertTrue(loop.getMessage().contains("loop"));

        // Offset 44 holds the FAT sector count; zero must be rejected as an IOException, not an
        // IllegalStateException.
        in.putInt(44, 0);
        assertThrows(IOException.class, () -> open(data));
        // Clearing the first byte breaks the file signature.
        data[0] = 0;
        assertThrows(IOException.class, () -> open(data));
    }
}
