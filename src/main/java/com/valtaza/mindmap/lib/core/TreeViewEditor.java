/*
 * Gives callers edits that go through the adapter's tree model. Each edit calls
 * notifyDataSetChange, so the tree view rebuilds its node views and lays them out again. The tree
 * view must already have an adapter with a model.
 */
package com.valtaza.mindmap.lib.core;

import com.valtaza.mindmap.lib.core.model.NodeModel;
import com.valtaza.mindmap.lib.core.model.TreeModel;

/** Changes the tree shown by a GysoTreeView and redraws it. */
public class TreeViewEditor {
    private final GysoTreeView treeView;

    TreeViewEditor(GysoTreeView treeView) {
        this.treeView = treeView;
    }

    /** Fits the whole tree into the view and centres it. */
    public void focusMidLocation() {
        treeView.focusMidLocation();
    }

    /**
     * The model's addNode runs first, then the change notice makes the view rebuild from the
     * updated tree.
     */
    @SafeVarargs
    public final <T> void addChildNodes(NodeModel<T> parent, NodeModel<T>... children) {
        this.<T>treeModel().addNode(parent, children);
        treeView.getAdapter().notifyDataSetChange();
    }

    /** Removes the node with its whole subtree. */
    public <T> void removeNode(NodeModel<T> node) {
        this.<T>treeModel().removeNode(node);
        treeView.getAdapter().notifyDataSetChange();
    }

    @SuppressWarnings("unchecked")
    private <T> TreeModel<T> treeModel() {
        return (TreeModel<T>) treeView.getAdapter().getTreeModel();
    }
}
