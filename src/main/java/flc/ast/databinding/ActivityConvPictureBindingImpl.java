/*
 * Concrete binding for a layout holding a container, four image views and a PDFView, all kept by
 * the parent class. It computes nothing from data; its one dirty flag is set by invalidateAll,
 * reported by hasPendingBindings and reset by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.github.barteksc.pdfviewer.PDFView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityConvPictureBindingImpl extends ActivityConvPictureBinding {

    /**
     * Seven int keys mapped at class load to slots 1 through 7, one slot per key.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296703, 1);
        sViewsWithIds.put(2131296736, 2);
        sViewsWithIds.put(2131296515, 3);
        sViewsWithIds.put(2131297592, 4);
        sViewsWithIds.put(2131297459, 5);
        sViewsWithIds.put(2131296749, 6);
        sViewsWithIds.put(2131296715, 7);
    }

    public ActivityConvPictureBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView ivBack, ImageView ivRecord,
            ImageView ivShare, ImageView ivDownload, PDFView pdfView) {
        super(bindingComponent, root, container, ivBack, ivRecord, ivShare, ivDownload,
                pdfView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only this single bit is used in this class, so assigning it marks everything dirty.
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

    /**
     * Returns true for every id without storing the value.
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
