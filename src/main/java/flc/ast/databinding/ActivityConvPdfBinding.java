/*
 * Holds the fixed view references of a conversion result screen: a container, back, record, share
 * and download icons, and one image view for the result.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityConvPdfBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView ivRecord;
    public final ImageView ivShare;
    public final ImageView ivDownload;
    public final ImageView ivImg;

    public ActivityConvPdfBinding(DataBindingComponent dataBindingComponent, View root, StkEvent1Container container, ImageView ivBack, ImageView ivRecord, ImageView ivShare, ImageView ivDownload, ImageView ivImg) {
        // The zero passed up means no observable fields are tracked; the view references are the
        // binding's whole content.
        super((Object) dataBindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivRecord = ivRecord;
        this.ivShare = ivShare;
        this.ivDownload = ivDownload;
        this.ivImg = ivImg;
    }
}
