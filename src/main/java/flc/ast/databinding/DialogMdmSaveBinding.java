package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The app's names for the views of the library's save dialog layout, which both dialogs share:
 * a is the name field, b the cancel and c the save button.
 */
public abstract class DialogMdmSaveBinding extends com.valtaza.mindmap.lib.databinding.DialogMdmSaveBinding {

    public final EditText a;
    public final TextView b;
    public final TextView c;

    public DialogMdmSaveBinding(DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root);
        this.a = etInput;
        this.b = tvLeft;
        this.c = tvRight;
    }
}
