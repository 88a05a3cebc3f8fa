/*
 * Receives a node's view and node when that node is clicked.
 */
package com.valtaza.mindmap.lib.core.listener;

import android.view.View;

import com.valtaza.mindmap.lib.core.model.NodeModel;

public interface TreeViewItemClick<T> {
    void onItemClick(View v, NodeModel<T> node);
}
