/*
 * Parses the 512-byte header of a compound file. It checks the signature, picks sector settings
 * from the sector shift, and reads where the FAT, mini FAT, directory and DIFAT start. getDifat
 * then returns the FAT sector ids held in the header itself.
 */
package blocks;

import config.CfbSettings;
import defaults.CfbDefaults;
import util.HeaderBytes;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class CfbHeader {
    public CfbSettings settings;
    public byte[] data;
    public int fatSectorCount;
    public int miniFatSectorCount;
    public int difatSectorCount;
    public int firstDirectorySector;
    public int miniFatStart;
    public int firstDifatSector;

    public CfbHeader() {
    }

    // Parses the 512 header bytes at the start of the buffer.
    public CfbHeader(ByteBuffer buffer) throws IOException {
        // Copies the first 512 bytes of the backing array, so the buffer must be array-backed and
        // its position is ignored; a shorter array is padded with zeros.
        this.data = Arrays.copyOf(buffer.array(), 512);
        byte[] signature = new byte[8];
        // HeaderBytes fills in the expected signature; a mismatch anywhere in the first eight
        // bytes rejects the file.
        HeaderBytes.prepare(signature);
        if (!Arrays.equals(signature, 0, 8, this.data, 0, 8)) {
            throw new IOException("Invalid header signature: not a compound file");
        }
        ByteBuffer in = ByteBuffer.wrap(this.data).order(ByteOrder.LITTLE_ENDIAN);
        int shift = in.getShort(30);
        // The shift is a power of two: 9 gives 512-byte sectors and the default settings, and 12
        // gives 4096-byte sectors.
        if (shift == 9) {
            this.settings = CfbDefaults.DEFAULT_SETTINGS;
        } else if (shift == 12) {
            this.settings = new CfbSettings(4096);
        } else {
            throw new IOException("Unsupported sector shift " + shift);
        }
        // Each field is a little-endian int at its fixed offset, stored as read.
        this.fatSectorCount = in.getInt(44);
        this.firstDirectorySector = in.getInt(48);
        this.miniFatStart = in.getInt(60);
        this.miniFatSectorCount = in.getInt(64);
        this.firstDifatSector = in.getInt(68);
        this.difatSectorCount = in.getInt(72);
    }

    // The FAT sector ids held in the header itself, at most 109.
    public int[] getDifat() {
        // The header has room for 109 ids from offset 76; a count of 200 reads 109 here, and a
        // negative count makes the array size negative and throws.
        int[] difat = new int[Math.min(this.fatSectorCount, 109)];
        ByteBuffer in = ByteBuffer.wrap(this.data).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < difat.length; i++) {
            // E.g. id 2 is read from bytes 84 to 87.
            difat[i] = in.getInt(76 + 4 * i);
        }
        return difat;
    }
}
