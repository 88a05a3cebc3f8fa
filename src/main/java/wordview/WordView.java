/*
 * Contract through which an editing host asks a text view for the geometry of a character and for
 * the engine objects attached to the view, so the host needs no knowledge of the view's concrete
 * class.
 */
package wordview;

import com.cherry.lib.doc.office.java.awt.Rectangle;

import control.Controller;
import document.Document;
import textbox.TextBox;

/**
 * A text view of the office engine, as its editing host sees it.
 */
public interface WordView {
    /**
     * The clip rectangle of the character at the offset, or null.
     */
    Rectangle computeClip(long offset, Rectangle rect);

    Controller getControl();

    Document getDocument();

    /**
     * The application type being edited (1 = spreadsheet).
     */
    byte getEditType();

    Highlight getHighlight();

    TextBox getTextBox();
}
