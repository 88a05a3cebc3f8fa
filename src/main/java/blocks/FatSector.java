/*
 * Holds one sector of FAT entries, one int per four bytes. load fills the entries from a buffer,
 * and getEntry reads one by index.
 */
package blocks;

import config.CfbSettings;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class FatSector {
    private final int[] entries;

    private FatSector(int[] entries) {
        this.entries = entries;
    }

    // Reads one sector of little-endian ids; ids missing from a short last sector stay free (-1).
    public static FatSector load(CfbSettings settings, ByteBuffer block) {
        // The slice starts at the buffer's current position, so the caller's buffer keeps its own
        // position and byte order.
        ByteBuffer in = block.slice().order(ByteOrder.LITTLE_ENDIAN);
        // E.g. a 512-byte sector holds 128 entries.
        int[] entries = new int[settings.sectorSize / 4];
        Arrays.fill(entries, -1);
        for (int i = 0; i < entries.length && in.remaining() >= 4; i++) {
            entries[i] = in.getInt();
        }
        return new FatSector(entries);
    }

    public int getEntry(int index) {
        // An index past the sector's entries throws ArrayIndexOutOfBoundsException.
        return this.entries[index];
    }
}
