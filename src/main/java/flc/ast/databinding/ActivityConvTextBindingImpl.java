/*
 * Concrete binding for a layout with four image views and a PDFView; unlike the PDF and picture
 * conversion bindings, its constructor takes no container. It binds no data, so its dirty flag
 * only moves between set and cleared.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.github.barteksc.pdfviewer.PDFView;

public class ActivityConvTextBindingImpl extends ActivityConvTextBinding {

    /**
     * Six int keys, each mapped once at class load to its own slot from 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296708, 1);
        sViewsWithIds.put(2131296736, 2);
        sViewsWithIds.put(2131297592, 3);
        sViewsWithIds.put(2131297459, 4);
        sViewsWithIds.put(2131296749, 5);
        sViewsWithIds.put(2131296715, 6);
    }

    public ActivityConvTextBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView rlRecord, ImageView ivShare, ImageView tvDownload, PDFView pdfView) {
        super(bindingComponent, root, ivBack, rlRecord, ivShare, tvDownload, pdfView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which in this class only resets the flag.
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
        // Every variable id is reported as set, and the value is dropped.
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
