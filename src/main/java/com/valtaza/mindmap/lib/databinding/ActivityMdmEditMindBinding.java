/*
 * Binds the mind-map edit screen. The public constructor looks up nine views by id in one pass
 * through MindBaseBinding.views, and the private constructor casts each array slot to its typed
 * field.
 */
package com.valtaza.mindmap.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.mindmap.lib.R;
import com.valtaza.mindmap.lib.core.GysoTreeView;

public class ActivityMdmEditMindBinding extends MindBaseBinding {
    public final ImageView ivBack;
    public final TextView tvSave;
    public final TextView tvShare;
    public final TextView tvExport;
    public final TextView tvAddNode;
    public final TextView tvAddSubNode;
    public final TextView tvLocCenter;
    public final TextView tvLayout;
    public final GysoTreeView treeView;

    public ActivityMdmEditMindBinding(DataBindingComponent bindingComponent, View root) {
        // The id order fixes each view's array index, so it must match the casts below; a
        // reordered id would put the wrong view in a field or fail a cast.
        this(bindingComponent, root, views(bindingComponent, root, R.id.ivBack, R.id.tvSave, R.id.tvShare, R.id.tvExport,
                R.id.tvAddNode, R.id.tvAddSubNode, R.id.tvLocCenter, R.id.tvLayout, R.id.treeView));
    }

    private ActivityMdmEditMindBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The super call must come first, so the view array is gathered as an argument of the
        // public constructor and handed in here to fill the final fields.
        super(bindingComponent, root);
        ivBack = (ImageView) views[0];
        tvSave = (TextView) views[1];
        tvShare = (TextView) views[2];
        tvExport = (TextView) views[3];
        tvAddNode = (TextView) views[4];
        tvAddSubNode = (TextView) views[5];
        tvLocCenter = (TextView) views[6];
        tvLayout = (TextView) views[7];
        treeView = (GysoTreeView) views[8];
    }
}
