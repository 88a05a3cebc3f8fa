/*
 * Concrete picker binding that hands its views to the parent and keeps a single dirty flag.
 * executeBindings only resets that flag, so it updates no picker view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding {

    /**
     * Every method that reads or writes this holds synchronized(this), so a rebind request and a
     * pending check made on different threads agree.
     */
    public long mDirtyFlags;

    public ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, TextView tvConvert, RecyclerView pictureList, TextView noDataView, RecyclerView rvSelected) {
        super(bindingComponent, root, ivBack, tvConvert, pictureList, noDataView, rvSelected);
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
        // No observable field exists, so there is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
