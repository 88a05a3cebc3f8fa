/*
 * Lays the tree out on a horizontal main axis, with the root's children split between its two
 * sides.
 */
package com.valtaza.mindmap.lib.core.layout;

import android.content.Context;

import com.valtaza.mindmap.lib.core.line.BaseLine;

/** The root in the middle, the first half of its children to the right, the rest to the left. */
public class BoxHorizonLeftAndRightLayoutManager extends TreeLayoutManager {
    public BoxHorizonLeftAndRightLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine baseline) {
        super(context, spaceParentToChild, spacePeerToPeer, baseline, true);
    }

    /**
     * Rounds up, so 5 children put 3 on the right and 2 on the left, and a single child goes
     * right.
     */
    @Override
    protected int afterCount(int n) {
        return (n + 1) / 2;
    }
}
