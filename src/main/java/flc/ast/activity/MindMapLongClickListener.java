/*
 * Passes a long press on a mind-map tree node, with both its view and its model, straight to
 * MindMapActivity.handleEditNodeClick for the activity it was built with, and keeps no other
 * state.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.mindmap.lib.core.listener.TreeViewItemLongClick;
import com.valtaza.mindmap.lib.core.model.NodeModel;

import mindmap.MindMapNodeEventListener;

/**
 * 节点的操作事件的捕获设置监听
 */
public final class MindMapLongClickListener implements TreeViewItemLongClick, MindMapNodeEventListener {

    public final MindMapActivity activity;

    public MindMapLongClickListener(MindMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLongClick(View clickedNodeView, NodeModel clickedNodeModel) {
        MindMapActivity.handleEditNodeClick(activity, clickedNodeView, clickedNodeModel);
    }
}
