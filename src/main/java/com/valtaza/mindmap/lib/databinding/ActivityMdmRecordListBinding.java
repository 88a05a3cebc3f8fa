/*
 * Binds the record list screen: back and add buttons, the list, and an included empty-state
 * layout, found by id in one pass and cast by array position.
 */
package com.valtaza.mindmap.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.mindmap.lib.R;

public class ActivityMdmRecordListBinding extends MindBaseBinding {
    public final ImageView ivBack;
    public final ImageView ivAdd;
    public final RecyclerView rvList;
    public final MindLayoutNoDataBinding incNoData;

    public ActivityMdmRecordListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.ivBack, R.id.ivAdd, R.id.rvList, R.id.incNoData));
    }

    private ActivityMdmRecordListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ivBack = (ImageView) views[0];
        ivAdd = (ImageView) views[1];
        rvList = (RecyclerView) views[2];
        // The included layout's root view is wrapped in its own MindLayoutNoDataBinding, which
        // then looks up the empty-state text beneath it.
        incNoData = new MindLayoutNoDataBinding(bindingComponent, (View) views[3]);
    }
}
