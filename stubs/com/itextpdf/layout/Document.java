// Stands in for iText 7's layout Document (AGPL, not used): wraps paragraphs onto pages with PDFBox.
package com.itextpdf.layout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Text;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;

import java.io.IOException;

public class Document {
    private static final float MARGIN = 36f;
    private final PdfDocument pdf;
    private final PageSize pageSize;
    private PDPageContentStream stream;
    private float y;

    /**
     * immediateFlush is ignored: every page is saved only at close, while iText can flush finished
     * pages early.
     */
    public Document(PdfDocument pdf, PageSize pageSize, boolean immediateFlush) {
        this.pdf = pdf;
        this.pageSize = pageSize;
    }

    public Document add(Paragraph paragraph) throws IOException {
        // A Text without a font or colour fails during add, where iText would fall back to its
        // defaults.
        Text text = paragraph.text;
        // Every add loads a new PDFBox font, so each paragraph embeds its own copy, while iText
        // embeds a PdfFont once.
        PDFont font = text.font.load(pdf.doc);
        float size = text.fontSize, leading = size * 1.2f;
        float maxWidth = (pageSize.box.getWidth() - 2 * MARGIN) * 1000 / size;
        for (String line : text.content.replace('\t', ' ').replace("\r", "").split("\n", -1)) {
            line = shown(font, line);
            int start = 0;
            do {
                // The longest run that fits, cut after its last space when it has one.
                int end = start, cut = -1;
                while (end < line.length() && font.getStringWidth(line.substring(start, end + 1)) <= maxWidth) {
                    if (line.charAt(end++) == ' ') {
                        cut = end;
                    }
                }
                if (end < line.length() && cut > start) {
                    end = cut;
                }
                end = Math.max(end, Math.min(start + 1, line.length()));
                if (stream == null || y - leading < MARGIN) {
                    newPage(font, size, text);
                }
                stream.showText(line.substring(start, end));
                stream.newLine();
                y -= leading;
                start = end;
            } while (start < line.length());
        }
        return this;
    }

    /** The line without the characters the font has no glyph for: iText leaves them out too. */
    private static String shown(PDFont font, String line) throws IOException {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < line.length(); i += Character.charCount(line.codePointAt(i))) {
            String c = new String(Character.toChars(line.codePointAt(i)));
            try {
                font.encode(c);
                out.append(c);
            } catch (IllegalArgumentException e) {
                // no glyph: left out
            }
        }
        return out.toString();
    }

    private void newPage(PDFont font, float size, Text text) throws IOException {
        if (stream != null) {
            stream.endText();
            stream.close();
        }
        PDPage page = new PDPage(pageSize.box);
        pdf.doc.addPage(page);
        stream = new PDPageContentStream(pdf.doc, page);
        stream.beginText();
        stream.setFont(font, size);
        stream.setLeading(size * 1.2f);
        stream.setNonStrokingColor(text.fontColor.r, text.fontColor.g, text.fontColor.b);
        y = pageSize.box.getHeight() - MARGIN;
        stream.newLineAtOffset(MARGIN, y - size);
    }

    public void close() throws IOException {
        if (stream != null) {
            stream.endText();
            stream.close();
        }
        pdf.doc.save(pdf.writer.out);
        pdf.doc.close();
        pdf.writer.out.close();
    }
}
