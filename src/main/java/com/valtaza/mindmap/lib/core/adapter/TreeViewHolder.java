/*
 * Ties one node to the view that shows it, for binding and line drawing.
 */
package com.valtaza.mindmap.lib.core.adapter;

import android.view.View;

import com.valtaza.mindmap.lib.core.model.NodeModel;

/** The view that shows one node. */
public class TreeViewHolder<T> {
    private final View view;
    private final NodeModel<T> node;

    /**
     * Both parts are fixed for the holder's whole life.
     */
    public TreeViewHolder(View view, NodeModel<T> node) {
        this.view = view;
        this.node = node;
    }

    public View getView() {
        return view;
    }

    public NodeModel<T> getNode() {
        return node;
    }
}
