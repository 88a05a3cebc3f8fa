/*
 * Concrete binding over the views handed to its constructor, which stores them through the
 * abstract parent. It has no bindable variables or observed fields, so its only state is one dirty
 * flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

    /**
     * Filled once at class load with thirteen int keys, each mapped to its own slot from 1 to 13
     * in insertion order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero while a rebind is pending; every read and write in this class happens under this
     * object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296726, 1);
        sViewsWithIds.put(2131297835, 2);
        sViewsWithIds.put(2131297843, 3);
        sViewsWithIds.put(2131296694, 4);
        sViewsWithIds.put(2131297840, 5);
        sViewsWithIds.put(2131296515, 6);
        sViewsWithIds.put(2131297640, 7);
        sViewsWithIds.put(2131297453, 8);
        sViewsWithIds.put(2131296697, 9);
        sViewsWithIds.put(2131296716, 10);
        sViewsWithIds.put(2131297452, 11);
        sViewsWithIds.put(2131297839, 12);
        sViewsWithIds.put(2131297856, 13);
    }

    public ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView ivBack, ImageView ivHome, ImageView tvNoData, StkLinearLayout layEdit,
            StkLinearLayout layBottom, StkRecycleView rvCollect, TextView tvTitle, TextView tvSelectNum,
            TextView tvCancel, TextView tvDelete, TextView tvShare) {
        super(bindingComponent, root, container, ivBack, ivHome, tvNoData, layEdit,
                layBottom, rvCollect, tvTitle, tvSelectNum, tvCancel, tvDelete, tvShare);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, after the flag is set, so the pending state is
        // already recorded when the rebind runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and keeps nothing, so passing a value has no effect on the views.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
