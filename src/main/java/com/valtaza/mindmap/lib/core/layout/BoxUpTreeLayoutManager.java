/*
 * Lays the tree out on a vertical main axis with everything on the before side.
 */
package com.valtaza.mindmap.lib.core.layout;

import android.content.Context;

import com.valtaza.mindmap.lib.core.line.BaseLine;

/** The root at the bottom, each node's children in a row above it. */
public class BoxUpTreeLayoutManager extends TreeLayoutManager {
    public BoxUpTreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine baseline) {
        super(context, spaceParentToChild, spacePeerToPeer, baseline, false);
    }

    /**
     * No child goes below, so the whole tree grows upward.
     */
    @Override
    protected int afterCount(int n) {
        return 0;
    }
}
