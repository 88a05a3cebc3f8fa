/*
 * A root storage entry whose fields are all parsed by DirEntry, with nothing added.
 */
package entries;

// Directory entry of the root storage; its stream holds the mini stream.
public final class RootEntry extends DirEntry {

    public RootEntry(int index, int offset, byte[] sectorData) {
        super(index, offset, sectorData);
    }
}
