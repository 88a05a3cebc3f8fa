/*
 * Concrete detail binding that passes its four views up and runs the rebinding cycle with a single
 * lock-guarded dirty flag. executeBindings clears the flag but sets no view, so view content never
 * comes from this class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cherry.lib.doc.widget.DocView;

public class ActivityPptDetailBindingImpl extends ActivityPptDetailBinding {

    public long mDirtyFlags;

    public ActivityPptDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imgBack, DocView webview, TextView tvCollect, TextView tvDownload) {
        super(bindingComponent, root, imgBack, webview, tvCollect, tvDownload);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 marks the rebind done; hasPendingBindings then reports false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
