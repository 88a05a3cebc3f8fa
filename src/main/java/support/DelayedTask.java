/*
 * A posted job that carries an owner and a PDF path; run reaches the picture conversion screen
 * through the owner's activity field and loads the file into its viewer.
 */
package support;

import com.github.barteksc.pdfviewer.PDFView;

import flc.ast.activity.ConvPictureActivity;
import flc.ast.activity.ConvResultListener;

import java.io.File;

/**
 * Kind 6: shows the PDF at path in the picture screen's PDF view; a failed build (null path) shows
 * nothing.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final String path;

    public DelayedTask(int kind, Object owner, String path) {
        this.kind = kind;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        // owner must be a ConvResultListener whose activity is a ConvPictureActivity; otherwise
        // the casts throw ClassCastException, even when path is null.
        ConvPictureActivity activity = (ConvPictureActivity) ((ConvResultListener) owner).activity;
        if (path != null) {
            PDFView pdfView = activity.mDataBinding.pdfView;
            pdfView.fromFile(new File(path)).load();
        }
    }
}
