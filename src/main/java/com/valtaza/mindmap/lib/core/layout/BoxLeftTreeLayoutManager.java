/*
 * Lays the tree out on a horizontal main axis with everything on the before side.
 */
package com.valtaza.mindmap.lib.core.layout;

import android.content.Context;

import com.valtaza.mindmap.lib.core.line.BaseLine;

/** The root at the right, each node's children in a column to its left. */
public class BoxLeftTreeLayoutManager extends TreeLayoutManager {
    public BoxLeftTreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine baseline) {
        super(context, spaceParentToChild, spacePeerToPeer, baseline, true);
    }

    /**
     * No child goes right. All descendants follow, so the tree grows to the left.
     */
    @Override
    protected int afterCount(int n) {
        return 0;
    }
}
