// Stands in for iText 7's PdfWriter (AGPL, not used): the stream the PDF is saved to.
package com.itextpdf.kernel.pdf;

import java.io.OutputStream;

public class PdfWriter {
    public final OutputStream out;

    public PdfWriter(OutputStream out) {
        this.out = out;
    }
}
