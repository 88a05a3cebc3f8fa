package com.valtaza.mindmap.lib.ui;

import static com.valtaza.mindmap.lib.ui.MindScreens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.valtaza.mindmap.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MindMapLayoutSwitchTest {
    @Test
    public void eachOfTheSixLayoutsPlacesTheNodesDifferently() {
        MindEditActivity a = newMap();
        addNode(a.mDataBinding.tvAddSubNode, "one");
        addNode(a.mDataBinding.tvAddSubNode, "two");
        View root = node(a, a.getString(R.string.mdm_theme));
        int[] names = {R.string.mdm_left, R.string.mdm_right, R.string.mdm_up, R.string.mdm_down,
                R.string.mdm_left_right, R.string.mdm_up_down};
        Set<String> placements = new HashSet<>();
        for (int name : names) {
            click(a.mDataBinding.tvLayout);
            pick(a.getString(name));
            placements.add(side(root, node(a, "one")) + side(root, node(a, "two")));
        }
        assertEquals(6, placements.size());
    }

    /** Where v lies from the root: right, left, below or above. */
    private static String side(View root, View v) {
        int dx = (v.getLeft() + v.getRight() - root.getLeft() - root.getRight()) / 2;
        int dy = (v.getTop() + v.getBottom() - root.getTop() - root.getBottom()) / 2;
        if (Math.abs(dx) > root.getWidth() / 2) {
            return dx > 0 ? "R" : "L";
        }
        return dy > 0 ? "D" : "U";
    }
}
