/*
 * Holds the tree model and one change listener. Setting a model, or calling notifyDataSetChange,
 * runs the listener, which the attached tree view uses to rebuild its node views. Subclasses make,
 * bind and optionally draw lines for each node.
 */
package com.valtaza.mindmap.lib.core.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.valtaza.mindmap.lib.core.line.BaseLine;
import com.valtaza.mindmap.lib.core.model.NodeModel;
import com.valtaza.mindmap.lib.core.model.TreeModel;

/** Makes and binds one view per node; the tree view it is attached to listens for changes. */
public abstract class TreeViewAdapter<T> {
    private TreeModel<T> treeModel;
    private Runnable changeListener;

    public void setTreeModel(TreeModel<T> treeModel) {
        this.treeModel = treeModel;
        // Before the adapter is attached there is no listener, so nothing is rebuilt yet.
        notifyDataSetChange();
    }

    public TreeModel<T> getTreeModel() {
        return treeModel;
    }

    public void notifyDataSetChange() {
        if (changeListener != null) {
            changeListener.run();
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setChangeListener(Runnable changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Called only for nodes that have no holder yet.
     */
    public abstract TreeViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, NodeModel<T> node);

    /**
     * Called for every node on every rebuild.
     */
    public abstract void onBindViewHolder(@NonNull TreeViewHolder<T> holder);

    /** Returns null to draw the layout manager's line. */
    public abstract BaseLine onDrawLine(DrawInfo drawInfo);
}
