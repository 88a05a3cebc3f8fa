/*
 * Binds the shared empty-state layout, whose only view is a text view. Other bindings wrap an
 * included copy of it.
 */
package com.valtaza.mindmap.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.mindmap.lib.R;

public class MindLayoutNoDataBinding extends MindBaseBinding {
    public final TextView noDataView;

    public MindLayoutNoDataBinding(DataBindingComponent bindingComponent, View root) {
        // A one-id list, so the text view lands in slot 0.
        this(bindingComponent, root, views(bindingComponent, root, R.id.noDataView));
    }

    private MindLayoutNoDataBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        noDataView = (TextView) views[0];
    }
}
