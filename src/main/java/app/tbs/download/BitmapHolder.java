/*
 * Keeps a PDF view and a holder whose target is a File; load opens that file in the view, and kind
 * is only stored.
 */
package app.tbs.download;

import app.core.MultiTypeHolder;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

/**
 * Kind 8: loads the file held in the source's target into the PDF view.
 */
public class BitmapHolder {
    public final int kind;
    public final PDFView pdfView;
    public final MultiTypeHolder source;

    public BitmapHolder(int kind, PDFView pdfView, MultiTypeHolder source) {
        this.kind = kind;
        this.pdfView = pdfView;
        this.source = source;
    }

    public void load() {
        // The cast throws ClassCastException if the source's target is not a File.
        pdfView.fromFile((File) source.target).load();
    }
}
