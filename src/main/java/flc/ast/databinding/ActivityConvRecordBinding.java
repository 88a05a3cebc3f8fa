package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityConvRecordBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView imageViewFirst;
    public final ImageView imageViewSecond;
    public final StkRecycleView recycleView;

    /**
     * The parameter names differ from the fields: ivBack becomes imageViewFirst and ivPdf becomes
     * imageViewSecond. Callers must keep this order.
     */
    public ActivityConvRecordBinding(DataBindingComponent dataBindingComponent, View root, StkEvent1Container container, ImageView ivBack, ImageView ivPdf, StkRecycleView recycleView) {
        // 0 local fields means no observables are tracked.
        super((Object) dataBindingComponent, root, 0);
        this.container = container;
        this.imageViewFirst = ivBack;
        this.imageViewSecond = ivPdf;
        this.recycleView = recycleView;
    }
}
