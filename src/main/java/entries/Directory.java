/*
 * Holds entries by index; the empty form seeds a root entry parsed from a blank 128-byte block,
 * and the other form keeps the caller's list itself.
 */
package entries;

import java.util.ArrayList;
import java.util.List;

public final class Directory {
    // directory entries by index, null for unused slots
    public final List<DirEntry> entries;

    // An empty directory holding only a blank root entry.
    public Directory() {
        this.entries = new ArrayList<>();
        this.entries.add(new RootEntry(0, 0, new byte[128]));
    }

    public Directory(ArrayList<DirEntry> entries) {
        this.entries = entries;
    }
}
