/*
 * Abstract binding that holds four final view references, each set once in the constructor in the
 * order they are declared.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityConvRecordBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView ivPdf;
    public final StkRecycleView recycleView;

    /**
     * Callers must keep this order.
     */
    public ActivityConvRecordBinding(DataBindingComponent dataBindingComponent, View root, StkEvent1Container container, ImageView ivBack, ImageView ivPdf, StkRecycleView recycleView) {
        // The trailing 0 tells ViewDataBinding there are no observed local fields, which matches
        // the subclass whose onFieldChange always returns false.
        super((Object) dataBindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivPdf = ivPdf;
        this.recycleView = recycleView;
    }
}
