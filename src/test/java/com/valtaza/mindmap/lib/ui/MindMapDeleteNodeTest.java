/*
 * Deletes nodes through the long-click dialog of the mind map editor and checks both the model and
 * the number of node views.
 */
package com.valtaza.mindmap.lib.ui;

import static com.valtaza.mindmap.lib.ui.MindScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valtaza.mindmap.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MindMapDeleteNodeTest {
    @Test
    public void deletesNodeWithSubtreeButNotRoot() {
        MindEditActivity a = newMap();
        addNode(a.mDataBinding.tvAddSubNode, "child");
        click(node(a, "child"));
        addNode(a.mDataBinding.tvAddSubNode, "grandchild");

        // Deleting the child takes the grandchild with it, leaving only the root view.
        node(a, "child").performLongClick();
        click(dialog().findViewById(R.id.tvDelete));
        assertTrue(root(a).getChildNodes().isEmpty());
        assertEquals(1, nodeViews(a).size());

        // The root refuses deletion with a tip, and its view stays.
        node(a, a.getString(R.string.mdm_theme)).performLongClick();
        click(dialog().findViewById(R.id.tvDelete));
        assertEquals(a.getString(R.string.mdm_del_root_node_tip), toast());
        assertEquals(1, nodeViews(a).size());
    }
}
