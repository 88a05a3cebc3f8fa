// Stands in for iText 7's PdfDocument (AGPL, not used): a PDFBox document bound to its writer.
package com.itextpdf.kernel.pdf;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    public final PdfWriter writer;
    public final PDDocument doc;

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
        this.doc = new PDDocument();
    }
}
