/*
 * Computes one box per node view from the measured sizes. The main axis runs from parent to child,
 * and the cross axis runs along a row of siblings. Each subtree's cross extent is the larger of
 * its node's size and its children's row. performLayout places the root at the origin, sends each
 * group of the root's children to one side, and recurses into the children with the same sign. It
 * then shifts every box so the smallest edges sit at PADDING. Subclasses choose only the axis and
 * how many children go after.
 */
package com.valtaza.mindmap.lib.core.layout;

import android.content.Context;
import android.view.View;

import com.valtaza.mindmap.lib.core.line.BaseLine;
import com.valtaza.mindmap.lib.core.model.NodeModel;
import com.valtaza.mindmap.lib.core.util.ViewBox;

import java.util.List;
import java.util.Map;

/**
 * Places every node view around its subtree's bounding box. The first children of the root go to
 * the "after" side (right or below), the rest to the "before" side (left or above); the
 * grandchildren follow their parent's side.
 */
public abstract class TreeLayoutManager {
    /**
     * Margin on every side of the laid-out content.
     */
    private static final int PADDING = 40;
    protected final int spaceParentToChild;
    protected final int spacePeerToPeer;
    protected final BaseLine baseline;
    /**
     * True puts the main axis on x, false on y.
     */
    private final boolean horizontal;
    /**
     * Reused and overwritten by each layout.
     */
    private final ViewBox contentBox = new ViewBox();

    protected TreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine baseline, boolean horizontal) {
        this.spaceParentToChild = spaceParentToChild;
        this.spacePeerToPeer = spacePeerToPeer;
        this.baseline = baseline;
        this.horizontal = horizontal;
    }

    /** How many of the root's n children go to the right (or below). */
    protected abstract int afterCount(int n);

    public BaseLine getTreeLayoutLineDrawer() {
        return baseline;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    /** The size of the content placed by the last layout, padding included. */
    public ViewBox getContentBox() {
        return contentBox;
    }

    /** Fills boxes with each node's place; the views must already be measured. */
    public void performLayout(NodeModel<?> root, Map<NodeModel<?>, View> views, Map<NodeModel<?>, ViewBox> boxes) {
        boxes.clear();
        // The root alone, because its children are split between the two sides below.
        place(root, 0, 0, 1, views, boxes, false);
        List<? extends NodeModel<?>> children = root.getChildNodes();
        int after = afterCount(children.size());
        int rootMain = mainSize(views.get(root));
        // The after side starts past the root's own main size and one gap.
        placeGroup(children.subList(0, after), rootMain + spaceParentToChild, 0, 1, views, boxes);
        // With sign -1, each child ends one gap before the origin, where the root begins.
        placeGroup(children.subList(after, children.size()), spaceParentToChild, 0, -1, views, boxes);
        // If boxes were empty the min and max values would stay at their extremes, but the root is
        // always placed.
        int minL = Integer.MAX_VALUE, minT = Integer.MAX_VALUE, maxR = Integer.MIN_VALUE, maxB = Integer.MIN_VALUE;
        for (ViewBox b : boxes.values()) {
            minL = Math.min(minL, b.left);
            minT = Math.min(minT, b.top);
            maxR = Math.max(maxR, b.right);
            maxB = Math.max(maxB, b.bottom);
        }
        for (ViewBox b : boxes.values()) {
            // Arguments in the order the ViewBox constructor is used: top, left, bottom, right.
            // Example: a smallest left of -300 moves that box's left to 40.
            b.setValues(b.top - minT + PADDING, b.left - minL + PADDING, b.bottom - minT + PADDING, b.right - minL + PADDING);
        }
        // Example: boxes spanning x from -300 to 500 give a width of 800 + 80 = 880.
        contentBox.setValues(0, 0, maxB - minT + 2 * PADDING, maxR - minL + 2 * PADDING);
    }

    private int mainSize(View v) {
        return horizontal ? v.getMeasuredWidth() : v.getMeasuredHeight();
    }

    private int crossSize(View v) {
        return horizontal ? v.getMeasuredHeight() : v.getMeasuredWidth();
    }

    /** The cross extent of a node's subtree box. */
    private int boxCross(NodeModel<?> node, Map<NodeModel<?>, View> views) {
        // A leaf's extent is its own cross size, because an empty group gives 0.
        return Math.max(crossSize(views.get(node)), groupCross(node.getChildNodes(), views));
    }

    private int groupCross(List<? extends NodeModel<?>> nodes, Map<NodeModel<?>, View> views) {
        int sum = 0;
        for (NodeModel<?> n : nodes) {
            sum += boxCross(n, views);
        }
        // Gaps fall only between siblings. Example: extents 100 and 60 with a gap of 20 give 180,
        // and an empty list gives 0.
        return nodes.isEmpty() ? 0 : sum + spacePeerToPeer * (nodes.size() - 1);
    }

    /** Places sibling subtrees one after the other, the whole group centred on crossCentre. */
    private void placeGroup(List<? extends NodeModel<?>> nodes, int main, int crossCentre, int sign,
                            Map<NodeModel<?>, View> views, Map<NodeModel<?>, ViewBox> boxes) {
        // Example: with centre 0 and extents 100 and 60 at gap 20, c starts at -90, and the
        // centres are -40 and 60, so the group spans -90 to 90.
        int c = crossCentre - groupCross(nodes, views) / 2;
        for (NodeModel<?> n : nodes) {
            int cross = boxCross(n, views);
            place(n, main, c + cross / 2, sign, views, boxes, true);
            c += cross + spacePeerToPeer;
        }
    }

    /** main is the distance from the origin along the sign's direction to the node's near edge. */
    private void place(NodeModel<?> node, int main, int crossCentre, int sign,
                       Map<NodeModel<?>, View> views, Map<NodeModel<?>, ViewBox> boxes, boolean withChildren) {
        View v = views.get(node);
        int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
        int m = mainSize(v);
        // Example: main 40 and size 100 with sign -1 give -140 to -40, mirroring 40 to 140 on the
        // after side.
        int near = sign > 0 ? main : -main - m;
        // On a horizontal axis the cross axis is y, so the box is centred vertically on
        // crossCentre.
        ViewBox box = horizontal
                ? new ViewBox(crossCentre - h / 2, near, crossCentre - h / 2 + h, near + w)
                : new ViewBox(near, crossCentre - w / 2, near + h, crossCentre - w / 2 + w);
        boxes.put(node, box);
        if (withChildren) {
            // Children start past this node plus one gap, on the same side, centred on this node's
            // cross centre.
            placeGroup(node.getChildNodes(), main + m + spaceParentToChild, crossCentre, sign, views, boxes);
        }
    }
}
