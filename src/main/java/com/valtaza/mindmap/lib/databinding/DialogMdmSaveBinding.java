/*
 * Binds the save dialog's name input and its two buttons. Views are found by id in one lookup and
 * assigned by their index in the id list.
 */
package com.valtaza.mindmap.lib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.mindmap.lib.R;

public class DialogMdmSaveBinding extends MindBaseBinding {
    public final EditText etInput;
    public final TextView tvLeft;
    public final TextView tvRight;

    public DialogMdmSaveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.etInput, R.id.tvLeft, R.id.tvRight));
    }

    /**
     * Receives the looked-up views, so the final fields can be set after the required super call.
     */
    private DialogMdmSaveBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        etInput = (EditText) views[0];
        tvLeft = (TextView) views[1];
        tvRight = (TextView) views[2];
    }
}
