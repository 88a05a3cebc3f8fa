/*
 * Abstract binding holding a text field, a container and two image views as final references, each
 * assigned once by the constructor.
 */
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
    public final ImageView ivBack;
    public final ImageView convert;

    public ActivityInputTextBinding(DataBindingComponent dataBindingComponent, View root, EditText editText, StkEvent1Container container, ImageView ivBack, ImageView convert) {
        // Passing 0 as the local field count means this binding observes no data fields.
        super((Object) dataBindingComponent, root, 0);
        this.editText = editText;
        this.container = container;
        this.ivBack = ivBack;
        this.convert = convert;
    }
}
