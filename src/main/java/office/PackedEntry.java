/*
 * Three mutable fields, all zero until set; no reading logic lives here.
 */
package office;

/**
 * A six-byte entry of a packed property table: three shorts, in the order they are stored.
 */
public class PackedEntry {
    public short first;
    public short second;
    public short third;
}
