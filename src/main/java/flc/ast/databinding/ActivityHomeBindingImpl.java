/*
 * Concrete home binding whose rebinding cycle tracks one dirty bit. invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reads it, and executeBindings clears it without touching any
 * view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Zero means nothing is pending; invalidateAll writes 1 and executeBindings writes 0. Every
     * access holds the object's lock, so all threads see the same value.
     */
    public long mDirtyFlags;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flContainer, TextView tvTabHome, TextView tvTabTool, TextView tvTabMind) {
        super(bindingComponent, root, flContainer, tvTabHome, tvTabTool, tvTabMind);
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
