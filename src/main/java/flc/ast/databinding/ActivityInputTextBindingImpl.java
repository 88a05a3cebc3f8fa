/*
 * Concrete binding for the four views held by ActivityInputTextBinding. It has no bindable data,
 * so invalidateAll, hasPendingBindings and executeBindings simply set, test and clear one dirty
 * flag under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityInputTextBindingImpl extends ActivityInputTextBinding {

    /**
     * Five int keys given slots 1 through 5, one each, when the class is loaded.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296718, 1);
        sViewsWithIds.put(2131296515, 2);
        sViewsWithIds.put(2131296510, 3);
        sViewsWithIds.put(2131297459, 4);
        sViewsWithIds.put(2131296750, 5);
    }

    public ActivityInputTextBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            StkEvent1Container container, ImageView ivBack, ImageView convert) {
        super(bindingComponent, root, editText, container, ivBack, convert);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested only after the lock is released.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and nothing is stored.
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
            // Clearing the flag ends the rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
