/*
 * Receives a node's view and node on a long press.
 */
package com.valtaza.mindmap.lib.core.listener;

import android.view.View;

import com.valtaza.mindmap.lib.core.model.NodeModel;

public interface TreeViewItemLongClick<T> {
    void onLongClick(View v, NodeModel<T> node);
}
