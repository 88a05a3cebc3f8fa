/*
 * Concrete subclass that forwards its arguments unchanged and adds no fields or binding logic.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogMdmSaveBindingImpl extends DialogMdmSaveBinding {

    public DialogMdmSaveBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
