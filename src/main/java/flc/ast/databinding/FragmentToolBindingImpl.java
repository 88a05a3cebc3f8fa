/*
 * A concrete tool-screen binding with no variables and no observed fields, so binding comes down
 * to one dirty bit. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Every read and write of the bit happens under the object's lock.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentToolBindingImpl extends FragmentToolBinding {

    public long mDirtyFlags;

    public FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rvTool, TextView tvAllRecord, RecyclerView rvRecord, TextView tvNoRecord) {
        super(bindingComponent, root, rvTool, tvAllRecord, rvRecord, tvNoRecord);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; any nonzero value means a rebind is pending.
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
