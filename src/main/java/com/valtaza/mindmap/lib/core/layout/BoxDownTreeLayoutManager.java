/*
 * Lays the tree out top to bottom on a vertical main axis, with every child of the root on the
 * after side.
 */
package com.valtaza.mindmap.lib.core.layout;

import android.content.Context;

import com.valtaza.mindmap.lib.core.line.BaseLine;

/** The root at the top, each node's children in a row below it. */
public class BoxDownTreeLayoutManager extends TreeLayoutManager {
    public BoxDownTreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine baseline) {
        super(context, spaceParentToChild, spacePeerToPeer, baseline, false);
    }

    /**
     * All n children of the root go below it.
     */
    @Override
    protected int afterCount(int n) {
        return n;
    }
}
