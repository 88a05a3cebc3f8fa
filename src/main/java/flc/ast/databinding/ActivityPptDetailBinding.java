/*
 * Holds the detail screen's views: a back icon, a DocView from the imported document library for
 * showing the file, and collect and download text buttons.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cherry.lib.doc.widget.DocView;

public abstract class ActivityPptDetailBinding extends ViewDataBinding {

    public final ImageView imgBack;
    /**
     * Named webview but typed DocView, so content is loaded through DocView's own methods.
     */
    public final DocView webview;
    public final TextView tvCollect;
    public final TextView tvDownload;

    public ActivityPptDetailBinding(DataBindingComponent dataBindingComponent, View root, ImageView imgBack, DocView webview, TextView tvCollect, TextView tvDownload) {
        super((Object) dataBindingComponent, root, 0);
        this.imgBack = imgBack;
        this.webview = webview;
        this.tvCollect = tvCollect;
        this.tvDownload = tvDownload;
    }
}
