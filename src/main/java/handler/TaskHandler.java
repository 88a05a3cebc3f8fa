/*
 * start ignores kind and reads holder.value when it is called, so the holder must hold a File by
 * then.
 */
package handler;

import com.github.barteksc.pdfviewer.PDFView;

import holder.ValueHolder;

import java.io.File;

/**
 * Kind 8: loads the file held by the holder into the PDF view.
 */
public class TaskHandler {
    public final int kind;
    public final PDFView pdfView;
    public final ValueHolder holder;

    public TaskHandler(int kind, PDFView pdfView, ValueHolder holder) {
        this.kind = kind;
        this.pdfView = pdfView;
        this.holder = holder;
    }

    public void start() {
        // The cast throws ClassCastException if the value is set to anything other than a File.
        pdfView.fromFile((File) holder.value).load();
    }
}
