/*
 * Holds the node edit dialog's views: text and size inputs, cancel, confirm and delete buttons,
 * two plain views for background and text colour, and a title. All are set once and observe no
 * data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMdmEditNodeBinding extends ViewDataBinding {

    public final EditText etNodeText;
    public final EditText etNodeSize;
    public final TextView tvNodeCancel;
    public final TextView tvNodeConfirm;
    public final TextView tvNodeDelete;
    /**
     * vBgColor and vTextColor are typed as plain View, so only View methods such as
     * setBackgroundColor are available without a cast.
     */
    public final View vBgColor;
    public final View vTextColor;
    public final TextView tvNodeTitle;

    public DialogMdmEditNodeBinding(DataBindingComponent dataBindingComponent, View root, EditText etNodeText, EditText etNodeSize, TextView tvNodeCancel, TextView tvNodeConfirm, TextView tvNodeDelete, View vBgColor, View vTextColor, TextView tvNodeTitle) {
        super((Object) dataBindingComponent, root, 0);
        this.etNodeText = etNodeText;
        this.etNodeSize = etNodeSize;
        this.tvNodeCancel = tvNodeCancel;
        this.tvNodeConfirm = tvNodeConfirm;
        this.tvNodeDelete = tvNodeDelete;
        this.vBgColor = vBgColor;
        this.vTextColor = vTextColor;
        this.tvNodeTitle = tvNodeTitle;
    }
}
