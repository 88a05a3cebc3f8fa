/*
 * Inserts a new mind-map node when the edit dialog confirms. onConfirm takes the adapter's
 * selected node, adds a node wrapping the confirmed data under it or under its parent, then has
 * the activity save the updated node JSON. A separate shared instance lives in a static field and
 * is returned by getInstance.
 */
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

    // Engine role: the X5 engine's state, one per process (the video screen locks on it).
    private static final AddNodeListener sEngine = new AddNodeListener();
    public static int initCount;
    public static int coreVersion;
    public boolean x5Enabled;
    public Object coreLoader;

    public static AddNodeListener getInstance() {
        return sEngine;
    }

    @Override
    public void onConfirm(DefNodeData data) {
        NodeModel<DefNodeData> sel = MindMapActivity.toAdapter(activity).getCurSelNodeModel();
        // With isAddSub false the new node goes under the selection's parent, so it becomes a
        // sibling of the selection.
        activity.mDataBinding.treeView.getEditor().addChildNodes(isAddSub ? sel : sel.getParentNode(), new NodeModel<>(data));
        // Saving after the add keeps the stored JSON in step with the tree the editor just
        // changed.
        MindMapActivity.updateNodeJson(activity);
    }

    @Override
    public void onDelNode() {
    }
}
