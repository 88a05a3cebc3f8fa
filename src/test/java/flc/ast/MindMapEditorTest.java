/*
 * Drives the mind map editor from the home screen's mind map tab through a full session. It adds
 * child and sibling nodes, edits and deletes one, and is refused for root-only or no-selection
 * cases. It then switches layout, saves and exports. Node views are found by text in the tree
 * view, and the model is read through MindMapActivity.toAdapter. Each step depends on the nodes
 * and selection left by the one before, so the steps must stay in order.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.mindmap.lib.core.layout.MindLayoutType;
import com.valtaza.mindmap.lib.core.model.DefNodeData;
import com.valtaza.mindmap.lib.core.model.NodeModel;
import com.valtaza.mindmap.lib.core.util.MindUtil;

import flc.ast.activity.MindMapActivity;
import flc.ast.fragment.MindMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The mind map editor: add child and sibling, edit and delete a node, layout, centre, save, export PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MindMapEditorTest {

    /**
     * Scans the tree view's first child, which holds one TextView per node, and fails if no node
     * shows the text.
     */
    private static TextView node(MindMapActivity a, String text) {
        ViewGroup box = (ViewGroup) a.mDataBinding.treeView.getChildAt(0);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (((TextView) box.getChildAt(i)).getText().toString().equals(text)) {
                return (TextView) box.getChildAt(i);
            }
        }
        throw new AssertionError("no node " + text);
    }

    private static List<String> children(MindMapActivity a) {
        List<String> texts = new ArrayList<>();
        // Lists only the root's direct children, in model order.
        for (NodeModel<DefNodeData> n : MindMapActivity.toAdapter(a).getTreeModel().getRootNode().getChildNodes()) {
            texts.add(n.getValue().text);
        }
        return texts;
    }

    /**
     * Add and edit both open this node dialog, so one helper fills etNodeText and confirms
     * whichever opened last.
     */
    private static void confirm(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etNodeText)).setText(text);
        click(d.findViewById(R.id.tvNodeConfirm));
    }

    @Test
    public void editsLaysOutSavesAndExportsAMap() throws Exception {
        HomeActivity home = home(2);
        MindMapFragment f = (MindMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        click(f.mDataBinding.ivSetting);
        MindMapActivity a = next(home, MindMapActivity.class);
        // The editor shows a help toast as soon as it opens.
        waitToast(a.getString(R.string.tip_operate_help));
        String root = a.getString(R.string.default_node_text);
        click(a.mDataBinding.llAddNode);
        // With the root selected, adding a sibling is refused.
        waitToast(a.getString(R.string.root_cannot_add_node_tip));
        click(a.mDataBinding.llAddSubNode);
        confirm("");
        // The empty text is refused, and the same dialog remains the latest one, so the next
        // confirm reuses it.
        waitToast(a.getString(R.string.need_input));
        confirm("Child");
        // Selecting Child makes llAddNode add a sibling beside it under the root.
        click(node(a, "Child"));
        click(a.mDataBinding.llAddNode);
        confirm("Sibling");
        assertEquals(List.of("Child", "Sibling"), children(a));
        // A long click opens the node dialog already set up for editing that node.
        node(a, "Child").performLongClick();
        confirm("Edited");
        node(a, "Sibling").performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvNodeDelete));
        assertEquals(List.of("Edited"), children(a));
        click(a.mDataBinding.llAddSubNode);
        // Deleting Sibling left no node selected, so adding a child is refused.
        waitToast(a.getString(R.string.please_choose_node_tip));
        node(a, root).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvNodeDelete));
        waitToast(a.getString(R.string.root_no_delete_tip));
        click(a.mDataBinding.llLayout);
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The sixth menu entry (index 5) is the layout the saved file must record as UP_DOWN.
        menu.performItemClick(menu.getChildAt(5), 5, 5);
        click(a.mDataBinding.ivFocus);
        click(a.findViewById(R.id.tvSave));
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.etInput)).setText("plan");
        click(save.findViewById(R.id.tvRight));
        waitToast(a.getString(R.string.save_success));
        File saved = new File(MindUtil.getSaveFolderPath(), "plan.mind");
        // The layout type is stored in the saved file, not only shown on screen.
        assertEquals(MindLayoutType.UP_DOWN, MindUtil.getTreeModelFromFile(saved.getPath()).type);
        // Waits 510 ms of real time before the next tap, as MindScreens.clickGuarded does.
        Thread.sleep(510);
        click(a.mDataBinding.rlRecord);
        List<File> pngs = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/myMindMapRecord");
        // The export writes a non-empty PNG into myMindMapRecord.
        assertTrue(pngs.get(0).getName().endsWith(".png") && pngs.get(0).length() > 0);
        // After the export the editor returns to HomeActivity.
        next(a, HomeActivity.class);
    }
}
