package office;

/**
 * A six-byte entry of a packed property table.
 */
public class PackedEntry {
}
