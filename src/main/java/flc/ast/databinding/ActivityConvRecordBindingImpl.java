/*
 * Concrete binding for the four views kept by ActivityConvRecordBinding. It binds no data:
 * invalidateAll marks the one dirty flag and requests a rebind, hasPendingBindings checks it, and
 * executeBindings only resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityConvRecordBindingImpl extends ActivityConvRecordBinding {

    /**
     * Four int keys, each given its own slot from 1 to 4 when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296704, 1);
        sViewsWithIds.put(2131296515, 2);
        sViewsWithIds.put(2131297646, 3);
        sViewsWithIds.put(2131296735, 4);
    }

    public ActivityConvRecordBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView ivBack, ImageView ivPdf,
            StkRecycleView recycleView) {
        super(bindingComponent, root, container, ivBack, ivPdf, recycleView);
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
        // Read under the same lock that invalidateAll and executeBindings use for their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so this returns false for any
        // input.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
