/*
 * Concrete mind-map page binding that hands its six views to the parent. The rebinding cycle is
 * only a dirty flag that invalidateAll sets to 1 and executeBindings resets to 0.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentMindMapBindingImpl extends FragmentMindMapBinding {

    public long mDirtyFlags;

    public FragmentMindMapBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flEvent1, FrameLayout flEvent5, TextView ivSetting, TextView tvMindNoData, RecyclerView rvMindRecord, TextView ivRecord) {
        super(bindingComponent, root, flEvent1, flEvent5, ivSetting, tvMindNoData, rvMindRecord, ivRecord);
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
            // True between an invalidateAll and the next executeBindings; reading under the lock
            // sees the latest write from either.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; nothing is stored.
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
