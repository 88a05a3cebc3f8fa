/*
 * Concrete binding for a layout with a GysoTreeView, two image views and four text views, all kept
 * by the parent. No data is bound: invalidateAll sets one dirty flag and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.mindmap.lib.core.GysoTreeView;

public class ActivityMindMapBindingImpl extends ActivityMindMapBinding {

    /**
     * Eight int keys, each mapped once at class load to its own slot from 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero when no rebind is pending; apart from zero, only the value 1 is written here.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296720, 1);
        sViewsWithIds.put(2131296736, 2);
        sViewsWithIds.put(2131297813, 3);
        sViewsWithIds.put(2131297459, 4);
        sViewsWithIds.put(2131297832, 5);
        sViewsWithIds.put(2131297833, 6);
        sViewsWithIds.put(2131297864, 7);
        sViewsWithIds.put(2131297861, 8);
    }

    public ActivityMindMapBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivFocus, GysoTreeView treeView, TextView rlRecord, TextView llAddNode,
            TextView llAddSubNode, TextView llLayout) {
        super(bindingComponent, root, ivBack, ivFocus, treeView, rlRecord, llAddNode,
                llAddSubNode, llLayout);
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
        // No fields are observed, so data changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
