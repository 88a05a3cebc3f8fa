/*
 * Gives two untyped slots different meanings by use. Kind 14 builds a size-keyed map plus a
 * sentinel-headed circular list that toString walks. As a block list, first holds a DataBlock
 * array from which getBlock removes each block as it is taken.
 */
package app.tbs.download;

import java.io.IOException;
import java.util.HashMap;

import pool.GroupEntry;
import storage.DataBlock;

/**
 * Two slots whose meaning depends on the user. Kind 14 is the bitmap pool's multimap: a map of
 * size to {@link GroupEntry} in {@link #first} and the head of their circular list in
 * {@link #second}. As a block list, {@link #first} holds the raw blocks of a file.
 */
public class DataHolder {
    public Object first;
    public Object second;

    /**
     * Any kind other than 14 leaves both slots null, for the block-list user to fill first with a
     * DataBlock array.
     */
    public DataHolder(int kind) {
        if (kind == 14) {
            first = new HashMap<Object, Object>();
            // The null-keyed head is a sentinel that toString starts after and stops at; it is not
            // itself a group.
            second = new GroupEntry(null);
        }
    }

    /**
     * Takes block {@code index} out of the list; each block can be taken once.
     */
    public DataBlock getBlock(int index) throws IOException {
        DataBlock[] blocks = (DataBlock[]) first;
        DataBlock block = blocks[index];
        // Each slot is nulled once taken, so a second request for the same index fails; this is
        // how a chain that revisits a block is caught.
        if (block == null) {
            throw new IOException("block[ " + index + " ] already removed - does your file have circular or duplicate block references?");
        }
        blocks[index] = null;
        return block;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LinkedMultimap( ");
        GroupEntry head = (GroupEntry) second;
        // E.g. two groups keyed 100 and 200 holding 3 and 1 values print as LinkedMultimap(
        // {100:3}, {200:1} ); a null values list counts as 0.
        for (GroupEntry entry = head.next; entry != head; entry = entry.next) {
            sb.append('{').append(entry.key).append(':').append(entry.values == null ? 0 : entry.values.size()).append("}");
            if (entry.next != head) {
                sb.append(", ");
            }
        }
        return sb.append(" )").toString();
    }
}
