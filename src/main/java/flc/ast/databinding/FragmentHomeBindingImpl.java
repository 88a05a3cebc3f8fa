/*
 * Concrete home page binding that forwards its six views and runs a rebinding cycle of one
 * lock-guarded dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public long mDirtyFlags;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, EditText searchInput, ImageView ivCollect, ImageView ivSetting, Banner banner, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(bindingComponent, root, searchInput, ivCollect, ivSetting, banner, refreshLayout, rvList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the flag write is short and scheduling the
        // rebind does not hold the lock.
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
            // After this the binding reports no pending work. No view is touched, so the six views
            // keep whatever their owners set.
            mDirtyFlags = 0;
        }
    }
}
