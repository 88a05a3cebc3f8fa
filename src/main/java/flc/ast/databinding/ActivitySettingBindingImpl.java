/*
 * Concrete settings binding: invalidateAll marks it dirty and requests a rebind,
 * hasPendingBindings reports the mark, and executeBindings clears it without changing the four
 * views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public long mDirtyFlags;

    /**
     * Forwards the views in the order received. Swapping the two same-typed TextViews tvCollect
     * and tvRecord would still compile but would send each tap to the wrong screen in
     * SettingActivity.
     */
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, TextView tvCollect, TextView tvRecord, TextView tvVersion) {
        super(bindingComponent, root, ivBack, tvCollect, tvRecord, tvVersion);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
