/*
 * Drives the mind map editor through its buttons with the MindScreens helpers, checking both the
 * node model under the root and where the node views are laid out.
 */
package com.valtaza.mindmap.lib.ui;

import static com.valtaza.mindmap.lib.ui.MindScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.valtaza.mindmap.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MindMapAddNodeTest {
    @Test
    public void addsChildAndSiblingButRootRefusesSibling() {
        MindEditActivity a = newMap();
        // With only the root selected, the add-node button refuses and shows the tip, because the
        // root cannot take a sibling.
        click(a.mDataBinding.tvAddNode);
        assertEquals(a.getString(R.string.mdm_root_node_add_node_tip), toast());

        addNode(a.mDataBinding.tvAddSubNode, "child");
        // Selecting the child first makes the next add-node a sibling of it.
        click(node(a, "child"));
        addNode(a.mDataBinding.tvAddNode, "sibling");

        assertEquals(Arrays.asList("child", "sibling"), texts(root(a).getChildNodes()));
        assertEquals(3, nodeViews(a).size());
        TextView rootView = node(a, a.getString(R.string.mdm_theme));
        // Children are placed to the right of the root, and a sibling goes below the earlier one.
        assertTrue(node(a, "child").getLeft() > rootView.getRight());
        assertTrue(node(a, "sibling").getTop() > node(a, "child").getBottom());
    }
}
