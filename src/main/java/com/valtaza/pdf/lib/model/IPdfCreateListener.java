/*
 * Callback pair for building a PDF from images; suc reports whether the build worked.
 */
package com.valtaza.pdf.lib.model;

/**
 * Images to PDF: onStart before the work, onEnd on the main thread with the PDF's path.
 */
public interface IPdfCreateListener {
    void onStart();

    void onEnd(boolean suc, String outPath);
}
