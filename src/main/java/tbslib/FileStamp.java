/*
 * An immutable pair of a file's size and last-modified time, captured once and never updated.
 */
package tbslib;

/**
 * A file's length and last-modified time at one moment.
 */
public class FileStamp {
    public final long length;
    public final long modified;

    public FileStamp(long length, long modified) {
        this.length = length;
        this.modified = modified;
    }
}
