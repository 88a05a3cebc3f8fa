/*
 * Implementations get both the pressed node's view and its model in one call.
 */
package mindmap;

import android.view.View;

import com.valtaza.mindmap.lib.core.model.NodeModel;

/**
 * Node events of the tree view: a long press on a node.
 */
public interface MindMapNodeEventListener {
    void onLongClick(View clickedNodeView, NodeModel clickedNodeModel);
}
