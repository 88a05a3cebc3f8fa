/*
 * Parses the fields every entry kind shares from a little-endian sector buffer at offset: the
 * name, start sector and size.
 */
package entries;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

// One 128-byte directory entry of a compound file.
public abstract class DirEntry {
    public final String name;
    public final int startSector;
    public final int size;

    protected DirEntry(int index, int offset, byte[] sectorData) {
        ByteBuffer in = ByteBuffer.wrap(sectorData).order(ByteOrder.LITTLE_ENDIAN);
        // the name is UTF-16LE; its stored length counts the closing zero
        int nameLength = Math.max(0, Math.min(in.getShort(offset + 64), 64) - 2);
        // For example, a stored 10 leaves 8 bytes, which decode to four characters; negative or
        // tiny stored values give an empty name.
        this.name = new String(sectorData, offset, nameLength, StandardCharsets.UTF_16LE);
        this.startSector = in.getInt(offset + 116);
        this.size = in.getInt(offset + 120);
    }
}
