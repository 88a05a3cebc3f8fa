/*
 * A drawing record fixed to type 0xF007, with no further content.
 */
package escher;

/**
 * A picture store entry (record 0xF007).
 */
public class BlipStoreEntry extends DrawingRecord {

    public BlipStoreEntry() {
        super((short) 0xF007);
    }
}
