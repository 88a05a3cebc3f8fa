/*
 * Concrete search binding that forwards its five views to its parent. Having no bound variables,
 * it runs a rebinding cycle that only flips one dirty flag.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    public long mDirtyFlags;

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, EditText searchInput, TextView tvResultCount, RecyclerView rvResult, TextView llEmpty) {
        super(bindingComponent, root, ivBack, searchInput, tvResultCount, rvResult, llEmpty);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending; 1 is the only value ever written besides 0.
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
        // Reports success for every id even though nothing is kept, so callers that set a variable
        // see no error.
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
