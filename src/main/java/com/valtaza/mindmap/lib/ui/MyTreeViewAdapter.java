/*
 * Binds mind-map tree nodes to views for a TreeViewAdapter and tracks one selected node. A tap or
 * long press on a node view first tells the registered listener, then makes that node the
 * selection and calls notifyDataSetChange so the views rebind. Binding paints the selected node
 * black and every other node with its own bgColor. Setting a non-null tree selects its root, and
 * onDrawLine returns no line for any DrawInfo.
 */
package com.valtaza.mindmap.lib.ui;

import callback.IndexedClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtaza.mindmap.lib.R;
import com.valtaza.mindmap.lib.core.adapter.DrawInfo;
import com.valtaza.mindmap.lib.core.adapter.TreeViewAdapter;
import com.valtaza.mindmap.lib.core.adapter.TreeViewHolder;
import com.valtaza.mindmap.lib.core.line.BaseLine;
import com.valtaza.mindmap.lib.core.listener.TreeViewItemClick;
import com.valtaza.mindmap.lib.core.listener.TreeViewItemLongClick;
import com.valtaza.mindmap.lib.core.model.DefNodeData;
import com.valtaza.mindmap.lib.core.model.NodeModel;
import com.valtaza.mindmap.lib.core.model.TreeModel;

public class MyTreeViewAdapter extends TreeViewAdapter<DefNodeData> {

    private TreeViewItemClick<DefNodeData> itemClickListener;
    private TreeViewItemLongClick<DefNodeData> itemLongClickListener;
    //当前选中的节点

    private NodeModel<DefNodeData> curSelNodeModel;

    // Entry points used by the item click listeners
    public static boolean handleItemLongClick(MyTreeViewAdapter adapter, TreeViewHolder holder, View view) {
        return adapter.onItemLongClick(holder, view);
    }

    public static void handleItemClick(MyTreeViewAdapter adapter, TreeViewHolder holder, View view) {
        adapter.onItemClick(holder, view);
    }

    private void onItemClick(TreeViewHolder holder, View view) {
        // The listener runs before the selection changes, so during the callback
        // getCurSelNodeModel still returns the previously selected node.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, holder.getNode());
        }
        curSelNodeModel = holder.getNode();
        notifyDataSetChange();
    }

    private boolean onItemLongClick(TreeViewHolder holder, View view) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onLongClick(view, holder.getNode());
        }
        curSelNodeModel = holder.getNode();
        notifyDataSetChange();
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true;
    }

    public NodeModel<DefNodeData> getCurSelNodeModel() {
        return curSelNodeModel;
    }

    public boolean isCurSelNodeModelRoot() {
        // Reference comparison with the tree's root node, not an equality check on node data.
        return curSelNodeModel == getTreeModel().getRootNode();
    }

    public void setCurSelNodeModel(NodeModel<DefNodeData> curSelNodeModel) {
        // Does not call notifyDataSetChange, so the highlight moves only on the next rebind.
        this.curSelNodeModel = curSelNodeModel;
    }

    @Override
    public void onBindViewHolder(@NonNull TreeViewHolder<DefNodeData> holder) {
        View convertView = holder.getView();
        DefNodeData data = holder.getNode().getValue();
        TextView tvContent = convertView.findViewById(R.id.tvContent);
        tvContent.setText(data.text);
        tvContent.setTextSize(data.textSize);
        tvContent.setTextColor(data.textColor);
        // The selection highlight is opaque black (ARGB 0xFF000000) whatever the node's own
        // bgColor is.
        if (holder.getNode() == curSelNodeModel) {
            tvContent.setBackgroundColor(0xFF000000);
        } else {
            tvContent.setBackgroundColor(data.bgColor);
        }

        // Listeners are set anew on each bind, replacing those from any node previously bound to
        // this view, so clicks always report the holder just bound.
        convertView.setOnClickListener(new IndexedClickListener(3, this, holder));
        convertView.setOnLongClickListener(v -> handleItemLongClick(this, holder, v));
    }

    @Override
    public TreeViewHolder<DefNodeData> onCreateViewHolder(@NonNull ViewGroup parent, NodeModel<DefNodeData> nodeModel) {
        // Inflated without attaching to parent, and wrapped in a holder tied to this node.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_tree_view, parent, false);
        return new TreeViewHolder<>(itemView, nodeModel);
    }

    @Override
    public BaseLine onDrawLine(DrawInfo drawInfo) {
        return null;
    }

    @Override
    public void setTreeModel(TreeModel<DefNodeData> treeModel) {
        // The root becomes the selection before the base class stores the tree, so the first bind
        // already highlights the root. A null tree leaves the previous selection untouched.
        if (treeModel != null) {
            curSelNodeModel = treeModel.getRootNode();
        }
        super.setTreeModel(treeModel);
    }

    public void setItemClickListener(TreeViewItemClick<DefNodeData> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(TreeViewItemLongClick<DefNodeData> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
