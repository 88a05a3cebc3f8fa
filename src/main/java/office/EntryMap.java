/*
 * A missing file leaves the map empty. A single file is keyed by its name alone, while a folder's
 * files are keyed by their path below it, so a/b.txt is stored under "a/b.txt". Each stamp records
 * the length and modification time at build time.
 */
package office;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import tbslib.FileStamp;

/**
 * Entries by key. Built from a file it is a snapshot of that file, or of every file under that
 * folder: relative path to {@link FileStamp}.
 */
public class EntryMap {
    public final Map<Object, Object> map = new HashMap<>();

    public EntryMap(Object owner, File file) {
        if (file.isDirectory()) {
            add(file, "");
        } else if (file.exists()) {
            map.put(file.getName(), new FileStamp(file.length(), file.lastModified()));
        }
    }

    private void add(File dir, String prefix) {
        File[] files = dir.listFiles();
        // A folder that cannot be listed gives null and is skipped rather than ending the scan.
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                add(f, prefix + f.getName() + "/");
            } else {
                map.put(prefix + f.getName(), new FileStamp(f.length(), f.lastModified()));
            }
        }
    }
}
