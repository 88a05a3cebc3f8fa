/*
 * Two callbacks for the dialog's outcomes; only onConfirm carries data.
 */
package listener;

import com.valtaza.mindmap.lib.core.model.DefNodeData;

/**
 * Result of the add/edit node dialog: the confirmed node data, or a request to delete the node.
 */
public interface NodeEditListener {
    void onConfirm(DefNodeData data);

    void onDelNode();
}
