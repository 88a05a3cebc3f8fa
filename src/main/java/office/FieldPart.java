/*
 * Seven constants in alphabetical order; their ordinals follow that order.
 */
package office;

/**
 * The parts of a Word document that hold fields.
 */
public enum FieldPart {
    ANNOTATIONS, ENDNOTES, FOOTNOTES, HEADER, HEADER_TEXTBOX, MAIN, TEXTBOX
}
