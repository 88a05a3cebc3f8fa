/*
 * Binds the add or edit node dialog: text and text-size inputs, two colour swatch views, and
 * delete, cancel and confirm buttons, gathered by id and cast by slot.
 */
package com.valtaza.mindmap.lib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.mindmap.lib.R;

public class MindDialogAddEditNodeBinding extends MindBaseBinding {
    public final EditText etText;
    public final EditText etTextSize;
    public final View vTextColor;
    public final View vBgColor;
    public final TextView tvDelete;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public MindDialogAddEditNodeBinding(DataBindingComponent bindingComponent, View root) {
        // Seven ids, in the order of slots 0 to 6 read by the private constructor.
        this(bindingComponent, root, views(bindingComponent, root, R.id.etText, R.id.etTextSize, R.id.vTextColor,
                R.id.vBgColor, R.id.tvDelete, R.id.tvCancel, R.id.tvConfirm));
    }

    private MindDialogAddEditNodeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        etText = (EditText) views[0];
        etTextSize = (EditText) views[1];
        // The swatches are plain views; MindAddEditDialog shows a colour by setting their
        // background.
        vTextColor = (View) views[2];
        vBgColor = (View) views[3];
        tvDelete = (TextView) views[4];
        tvCancel = (TextView) views[5];
        tvConfirm = (TextView) views[6];
    }
}
