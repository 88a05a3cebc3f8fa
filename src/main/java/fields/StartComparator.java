/*
 * Orders field marks by their node's start, ascending; Integer.compare avoids the overflow that
 * subtracting large or negative starts could cause.
 */
package fields;

import java.util.Comparator;

import office.FieldEntry;

/**
 * Orders field marks by their start position.
 */
public class StartComparator implements Comparator<FieldEntry> {

    /**
     * The argument is the kind (0).
     */
    public StartComparator(int kind) {
    }

    @Override
    public int compare(FieldEntry a, FieldEntry b) {
        return Integer.compare(a.node.start, b.node.start);
    }
}
