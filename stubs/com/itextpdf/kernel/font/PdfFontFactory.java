// Stands in for iText 7's PdfFontFactory (AGPL, not used): reads assets/fonts/<name>.ttf and readies PDFBox.
package com.itextpdf.kernel.font;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfFontFactory {
    /**
     * Ignores encoding and embedded, which iText obeys; here PDType0Font always embeds the font.
     */
    public static PdfFont createFont(String fontProgram, String encoding, boolean embedded) throws IOException {
        Context app = Utils.getApp();
        PDFBoxResourceLoader.init(app);
        try (InputStream in = app.getAssets().open("fonts/" + fontProgram + ".ttf")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new PdfFont(out.toByteArray());
        }
    }
}
