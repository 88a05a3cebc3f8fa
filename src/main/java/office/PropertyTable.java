/*
 * Shares the given array and caches its length at construction; a null array throws there.
 */
package office;

/**
 * A table of property nodes in text order.
 */
public class PropertyTable {
    public final PropertyNode[] entries;
    public final int length;

    public PropertyTable(PropertyNode[] entries) {
        this.entries = entries;
        this.length = entries.length;
    }
}
