/*
 * Checks that each of the six layout menu entries puts the root's two children in a different
 * arrangement. For each layout, the test records which side of the root each child lands on as a
 * letter and adds the pair to a set. Six distinct strings mean six distinct placements.
 */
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
        // The root node view is found by its default text, the mdm_theme string.
        View root = node(a, a.getString(R.string.mdm_theme));
        int[] names = {R.string.mdm_left, R.string.mdm_right, R.string.mdm_up, R.string.mdm_down,
                R.string.mdm_left_right, R.string.mdm_up_down};
        Set<String> placements = new HashSet<>();
        for (int name : names) {
            click(a.mDataBinding.tvLayout);
            pick(a.getString(name));
            // Each layout yields a two-letter key, one letter per child; for example, children on
            // both sides give "LR" and both below give "DD".
            placements.add(side(root, node(a, "one")) + side(root, node(a, "two")));
        }
        // A repeated key would shrink the set, so all six must differ.
        assertEquals(6, placements.size());
    }

    /** Where v lies from the root: below, above, right or left. */
    private static String side(View root, View v) {
        // A node that shares no rows with the root is above or below it; for example, a top of 120
        // against a root bottom of 100 gives "D". Only nodes that overlap vertically are judged
        // left or right.
        if (v.getTop() >= root.getBottom() || v.getBottom() <= root.getTop()) {
            return v.getTop() > root.getTop() ? "D" : "U";
        }
        return v.getLeft() > root.getLeft() ? "R" : "L";
    }
}
