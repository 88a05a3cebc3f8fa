/*
 * A stream entry; every field is parsed by DirEntry's constructor.
 */
package entries;

// Directory entry of a stream (file).
public final class StreamEntry extends DirEntry {

    public StreamEntry(int index, int offset, byte[] sectorData) {
        super(index, offset, sectorData);
    }
}
