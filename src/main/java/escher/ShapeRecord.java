/*
 * A drawing record fixed to type 0xF00A that carries an integer shape id.
 */
package escher;

/**
 * A shape's record (0xF00A): its shape id.
 */
public class ShapeRecord extends DrawingRecord {
    public final int shapeId;

    public ShapeRecord(int shapeId) {
        super((short) 0xF00A);
        this.shapeId = shapeId;
    }
}
