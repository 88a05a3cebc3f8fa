/*
 * Wraps one byte array; the array is stored as given, not copied, so every holder shares it.
 */
package storage;

/**
 * One raw block of a block-structured file.
 */
public class DataBlock {
    public final byte[] data;

    public DataBlock(byte[] data) {
        this.data = data;
    }
}
