/*
 * A storage entry whose fields all come from DirEntry parsing.
 */
package entries;

// Directory entry of a storage (folder).
public final class StorageEntry extends DirEntry {

    public StorageEntry(int index, int offset, byte[] sectorData) {
        super(index, offset, sectorData);
    }
}
