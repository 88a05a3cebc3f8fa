/*
 * Holds one tree node: a value, a back link to its parent and an ordered, mutable list of
 * children. Only same-package code such as TreeModel can link or unlink nodes, and each link call
 * sets both sides so parent and child agree.
 */
package com.valtaza.mindmap.lib.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One node of a tree: its value, its parent and its children in order. */
public class NodeModel<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private T value;
    private NodeModel<T> parentNode;
    /**
     * getChildNodes returns this live list, and its order is the order in which children were
     * linked.
     */
    private final List<NodeModel<T>> childNodes = new ArrayList<>();

    public NodeModel(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public NodeModel<T> getParentNode() {
        return parentNode;
    }

    public List<NodeModel<T>> getChildNodes() {
        return childNodes;
    }

    void addChildNode(NodeModel<T> child) {
        child.parentNode = this;
        childNodes.add(child);
    }

    void removeChildNode(NodeModel<T> child) {
        childNodes.remove(child);
        child.parentNode = null;
    }
}
