package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityInputTextBinding extends ViewDataBinding {

    public final EditText editText;
    public final StkEvent1Container container;
    public final ImageView imageViewFirst;
    public final ImageView imageViewSecond;

    /**
     * Arguments come in a different order from the fields: editTextContent first, then container.
     * ivBack goes to imageViewFirst and ivCloseTwo to imageViewSecond.
     */
    public ActivityInputTextBinding(DataBindingComponent dataBindingComponent, View root, EditText editTextContent, StkEvent1Container container, ImageView ivBack, ImageView ivCloseTwo) {
        // 0 local fields: nothing observable is tracked.
        super((Object) dataBindingComponent, root, 0);
        this.editText = editTextContent;
        this.container = container;
        this.imageViewFirst = ivBack;
        this.imageViewSecond = ivCloseTwo;
    }
}
