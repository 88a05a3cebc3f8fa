/*
 * Concrete binding that takes a back icon, a PDF icon and a list and passes them to its parent
 * unchanged. It binds no data, so its cycle only sets and clears a dirty flag.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMindMapRecordBindingImpl extends ActivityMindMapRecordBinding {

    public long mDirtyFlags;

    public ActivityMindMapRecordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivPdf, StkRecycleView recycleView) {
        super(bindingComponent, root, ivBack, ivPdf, recycleView);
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
        // Returns true for any id without storing anything, as the class has no variable fields.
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
