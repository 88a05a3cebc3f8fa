/*
 * Adapts two callback interfaces onto static hooks of MindEditActivity. A long press on a tree
 * node is forwarded with its view and node, and a successful save from MindSaveDialog is forwarded
 * to markSaved.
 */
package com.valtaza.mindmap.lib.ui;

import android.view.View;

import com.valtaza.mindmap.lib.core.listener.TreeViewItemLongClick;
import com.valtaza.mindmap.lib.core.model.NodeModel;

public final class MindEditActivityListener implements MindSaveDialog.IListener, TreeViewItemLongClick {
    public final MindEditActivity activity;

    public MindEditActivityListener(MindEditActivity mindEditActivity) {
        this.activity = mindEditActivity;
    }

    @Override // com.valtaza.mindmap.lib.core.listener.TreeViewItemLongClick
    public void onLongClick(View view, NodeModel nodeModel) {
        MindEditActivity.longPressNode(this.activity, view, nodeModel);
    }

    @Override // com.valtaza.mindmap.lib.ui.MindSaveDialog.IListener
    public void onSaveSuccess() {
        // MindSaveDialog invokes this only after saveTreeModel2File returns true.
        MindEditActivity.markSaved(this.activity);
    }
}
