/*
 * Concrete binding for a layout with a container and five image views, all stored by the parent.
 * Nothing is bound from data: the dirty flag set by invalidateAll is only reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityConvPdfBindingImpl extends ActivityConvPdfBinding {

    /**
     * Seven int keys, each mapped once at class load to its own slot from 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296701, 1);
        sViewsWithIds.put(2131296736, 2);
        sViewsWithIds.put(2131296515, 3);
        sViewsWithIds.put(2131296699, 4);
        sViewsWithIds.put(2131297459, 5);
        sViewsWithIds.put(2131296749, 6);
        sViewsWithIds.put(2131296715, 7);
    }

    public ActivityConvPdfBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView ivBack, ImageView ivRecord, ImageView ivShare, ImageView ivDownload,
            ImageView ivImg) {
        super(bindingComponent, root, container, ivBack, ivRecord, ivShare, ivDownload,
                ivImg);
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

    /**
     * No field is observed, so data changes never mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
