// Stands in for AndroidPdfViewer's PDFView (native pdfium, not served): shows the first page, drawn by PDFBox.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;

public class PDFView extends View {
    private Bitmap page;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * Opens and renders page one on the calling thread, unlike the library, which decodes in
         * the background.
         */
        public void load() {
            PDFBoxResourceLoader.init(getContext());
            try (PDDocument doc = PDDocument.load(file)) {
                page = doc.getNumberOfPages() > 0 ? new PDFRenderer(doc).renderImage(0) : null;
            } catch (Exception e) {
                Log.e("PDFView", "load error", e);
                page = null;
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (page != null) {
            int h = page.getHeight() * getWidth() / page.getWidth();
            canvas.drawBitmap(page, null, new Rect(0, 0, getWidth(), h), null);
        }
    }
}
