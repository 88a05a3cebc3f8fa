/*
 * Holds the view references of a conversion result screen: a container, back, record, share and
 * download icons, and a PDFView from the imported PDF viewer library.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityConvPictureBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView ivRecord;
    public final ImageView ivShare;
    public final ImageView ivDownload;
    /**
     * The result sits in a PDFView here, not an ImageView, so a document must be loaded into it
     * rather than a bitmap.
     */
    public final PDFView pdfView;

    public ActivityConvPictureBinding(DataBindingComponent dataBindingComponent, View root, StkEvent1Container container, ImageView ivBack, ImageView ivRecord, ImageView ivShare, ImageView ivDownload, PDFView pdfView) {
        super((Object) dataBindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivRecord = ivRecord;
        this.ivShare = ivShare;
        this.ivDownload = ivDownload;
        this.pdfView = pdfView;
    }
}
