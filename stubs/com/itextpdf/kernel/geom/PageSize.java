// Stands in for iText 7's PageSize (AGPL, not used): a PDFBox page box.
package com.itextpdf.kernel.geom;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

public class PageSize {
    public static final PageSize A4 = new PageSize(PDRectangle.A4);
    public final PDRectangle box;

    private PageSize(PDRectangle box) {
        this.box = box;
    }
}
