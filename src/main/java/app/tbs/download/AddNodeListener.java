package app.tbs.download;

import com.valtaza.mindmap.lib.core.model.DefNodeData;
import com.valtaza.mindmap.lib.core.model.NodeModel;

import flc.ast.activity.MindMapActivity;

import listener.NodeEditListener;

/**
 * Adds the confirmed node under the selected node (isAddSub) or beside it, under its parent.
 */
public class AddNodeListener implements NodeEditListener {
    public MindMapActivity activity;
    public boolean isAddSub;

    @Override
    public void onConfirm(DefNodeData data) {
        NodeModel<DefNodeData> sel = MindMapActivity.toAdapter(activity).getCurSelNodeModel();
        activity.mDataBinding.treeView.getEditor().addChildNodes(isAddSub ? sel : sel.getParentNode(), new NodeModel<>(data));
        MindMapActivity.updateNodeJson(activity);
    }

    @Override
    public void onDelNode() {
    }
}
