/*
 * Lays the tree out on a horizontal main axis with everything on the after side.
 */
package com.valtaza.mindmap.lib.core.layout;

import android.content.Context;

import com.valtaza.mindmap.lib.core.line.BaseLine;

/** The root at the left, each node's children in a column to its right. */
public class BoxRightTreeLayoutManager extends TreeLayoutManager {
    public BoxRightTreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine baseline) {
        super(context, spaceParentToChild, spacePeerToPeer, baseline, true);
    }

    /**
     * All n children of the root go to its right.
     */
    @Override
    protected int afterCount(int n) {
        return n;
    }
}
