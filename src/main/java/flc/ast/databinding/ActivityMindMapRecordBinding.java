/*
 * Abstract binding holding two image views, ivBack and ivPdf, and a recycler list as final
 * references, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMindMapRecordBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivPdf;
    public final StkRecycleView recycleView;

    /**
     * Unlike the conversion record binding, this one takes no container.
     */
    public ActivityMindMapRecordBinding(DataBindingComponent dataBindingComponent, View root, ImageView ivBack, ImageView ivPdf, StkRecycleView recycleView) {
        // The trailing 0 declares no observed local fields, so no data field is tracked by this
        // binding.
        super((Object) dataBindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivPdf = ivPdf;
        this.recycleView = recycleView;
    }
}
