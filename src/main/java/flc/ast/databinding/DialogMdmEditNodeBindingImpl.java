/*
 * Concrete node edit dialog binding that forwards its eight views upward and keeps the one-flag
 * rebinding cycle; no field of the dialog is filled by data binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogMdmEditNodeBindingImpl extends DialogMdmEditNodeBinding {

    public long mDirtyFlags;

    public DialogMdmEditNodeBindingImpl(DataBindingComponent bindingComponent, View root, EditText etNodeText, EditText etNodeSize, TextView tvNodeCancel, TextView tvNodeConfirm, TextView tvNodeDelete, View vBgColor, View vTextColor, TextView tvNodeTitle) {
        // The parent takes two EditTexts, three TextViews, two Views and a TextView in a fixed
        // order. Swapping same-typed arguments would compile but misroute views.
        super(bindingComponent, root, etNodeText, etNodeSize, tvNodeCancel, tvNodeConfirm, tvNodeDelete, vBgColor, vTextColor, tvNodeTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps nothing, since the class has no variable fields.
        return true;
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
