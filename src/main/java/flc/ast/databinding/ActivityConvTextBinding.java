/*
 * Holds view references for a screen with back, record, share and download icons over a PDFView.
 * Unlike the other conversion bindings, it has no container field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityConvTextBinding extends ViewDataBinding {

    public final ImageView ivBack;
    /**
     * rlRecord and tvDownload are both ImageViews despite their prefixes, so treat them as icons,
     * not layouts or text.
     */
    public final ImageView rlRecord;
    public final ImageView ivShare;
    public final ImageView tvDownload;
    public final PDFView pdfView;

    public ActivityConvTextBinding(DataBindingComponent dataBindingComponent, View root, ImageView ivBack, ImageView rlRecord, ImageView ivShare, ImageView tvDownload, PDFView pdfView) {
        super((Object) dataBindingComponent, root, 0);
        this.ivBack = ivBack;
        this.rlRecord = rlRecord;
        this.ivShare = ivShare;
        this.tvDownload = tvDownload;
        this.pdfView = pdfView;
    }
}
