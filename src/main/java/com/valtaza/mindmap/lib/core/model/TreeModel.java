/*
 * Wraps a fixed root node and is the public way to change the tree. addNode links children under a
 * parent in argument order, and removeNode unlinks a node so its subtree goes with it.
 */
package com.valtaza.mindmap.lib.core.model;

import java.io.Serializable;

/** A tree held by its root node. */
public class TreeModel<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private final NodeModel<T> rootNode;

    public TreeModel(NodeModel<T> rootNode) {
        this.rootNode = rootNode;
    }

    public NodeModel<T> getRootNode() {
        return rootNode;
    }

    @SafeVarargs
    public final void addNode(NodeModel<T> parent, NodeModel<T>... children) {
        for (NodeModel<T> child : children) {
            parent.addChildNode(child);
        }
    }

    /** Detaches the node, and with it its whole subtree, from its parent. */
    public void removeNode(NodeModel<T> node) {
        // A node with no parent, such as the root, is left as it is.
        if (node.getParentNode() != null) {
            node.getParentNode().removeChildNode(node);
        }
    }
}
