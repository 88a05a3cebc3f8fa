/*
 * Lays the tree out on a vertical main axis, with the root's children split above and below it.
 */
package com.valtaza.mindmap.lib.core.layout;

import android.content.Context;

import com.valtaza.mindmap.lib.core.line.BaseLine;

/** The root in the middle, the first half of its children below, the rest above. */
public class BoxVerticalUpAndDownLayoutManager extends TreeLayoutManager {
    public BoxVerticalUpAndDownLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine baseline) {
        super(context, spaceParentToChild, spacePeerToPeer, baseline, false);
    }

    /**
     * Rounds up, so 4 children put 2 below and 2 above, and 3 put 2 below.
     */
    @Override
    protected int afterCount(int n) {
        return (n + 1) / 2;
    }
}
