/*
 * Concrete binding for the screen with the frameAd frame, back icon, title, pull-to-refresh layout
 * and list. It forwards the views to its parent and keeps only a dirty flag for the rebinding
 * cycle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityPptBindingImpl extends ActivityPptBinding {

    public long mDirtyFlags;

    public ActivityPptBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout frameAd, ImageView imgBack, TextView tvTitle, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(bindingComponent, root, frameAd, imgBack, tvTitle, refreshLayout, rvList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Writing 1 before requestRebind makes hasPendingBindings true until executeBindings
            // runs and resets the flag.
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
        // Always false: no observable fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
