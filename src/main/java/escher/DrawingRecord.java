/*
 * A base record storing its short type, which getRecordId returns; each subclass fixes the type in
 * its constructor.
 */
package escher;

/**
 * A drawing record; its record id is its type (0xF000 and up, negative as a short).
 */
public abstract class DrawingRecord {
    public final short recordType;

    protected DrawingRecord(short recordType) {
        this.recordType = recordType;
    }

    public short getRecordId() {
        return recordType;
    }
}
