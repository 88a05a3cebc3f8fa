// Stands in for iText 7's PdfFont (AGPL, not used): a TrueType program that PDFBox embeds.
package com.itextpdf.kernel.font;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class PdfFont {
    private final byte[] program;

    PdfFont(byte[] program) {
        this.program = program;
    }

    public PDFont load(PDDocument doc) throws IOException {
        return PDType0Font.load(doc, new ByteArrayInputStream(program));
    }
}
