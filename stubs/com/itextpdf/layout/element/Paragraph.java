// Stands in for iText 7's Paragraph (AGPL, not used): one Text.
package com.itextpdf.layout.element;

public class Paragraph {
    public final Text text;

    public Paragraph(Text text) {
        this.text = text;
    }
}
