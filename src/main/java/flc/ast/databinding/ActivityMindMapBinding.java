/*
 * Holds the mind-map editor's views: back and focus icons, a GysoTreeView from the imported
 * mind-map library, and text buttons for record, adding a node, adding a sub node and layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.mindmap.lib.core.GysoTreeView;

public abstract class ActivityMindMapBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivFocus;
    public final GysoTreeView treeView;
    /**
     * rlRecord and the three ll fields are TextViews, not layouts, despite their prefixes.
     */
    public final TextView rlRecord;
    public final TextView llAddNode;
    public final TextView llAddSubNode;
    public final TextView llLayout;

    public ActivityMindMapBinding(DataBindingComponent dataBindingComponent, View root, ImageView ivBack, ImageView ivFocus, GysoTreeView treeView, TextView rlRecord, TextView llAddNode, TextView llAddSubNode, TextView llLayout) {
        super((Object) dataBindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivFocus = ivFocus;
        this.treeView = treeView;
        this.rlRecord = rlRecord;
        this.llAddNode = llAddNode;
        this.llAddSubNode = llAddSubNode;
        this.llLayout = llLayout;
    }
}
