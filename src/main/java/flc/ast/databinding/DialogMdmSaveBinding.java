/*
 * Extends the mind-map library's save-dialog binding and adds no views; the constructor only
 * forwards the binding component and root view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The app's binding of the library's save dialog layout, which both dialogs share.
 */
public abstract class DialogMdmSaveBinding extends com.valtaza.mindmap.lib.databinding.DialogMdmSaveBinding {

    public DialogMdmSaveBinding(DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root);
    }
}
