/*
 * Pairs a tree with its layout type, so both are serialized as one object and restored together.
 */
package com.valtaza.mindmap.lib.core.model;

import com.valtaza.mindmap.lib.core.layout.MindLayoutType;

import java.io.Serializable;

/** A tree together with the layout it is shown in; this is what a .mind file holds. */
public class LayoutTreeModel<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    public MindLayoutType type;
    public TreeModel<T> treeModel;
}
