/*
 * A drawing record holding an ordered child list. getChildRecords hands out the live list, so
 * callers add children through it. getChildById scans in insertion order and returns the first
 * record whose id matches.
 */
package escher;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing record that holds child records.
 */
public class DrawingContainer extends DrawingRecord {
    private final ArrayList<DrawingRecord> children = new ArrayList<>();

    public DrawingContainer(short recordType) {
        super(recordType);
    }

    public List<DrawingRecord> getChildRecords() {
        return children;
    }

    /**
     * The first child with the given record id, or null.
     */
    public DrawingRecord getChildById(short id) {
        for (DrawingRecord child : children) {
            if (child.getRecordId() == id) {
                return child;
            }
        }
        return null;
    }
}
