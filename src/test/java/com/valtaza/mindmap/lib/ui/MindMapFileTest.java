/*
 * Runs a saved map through its whole file life from the editor and the record list. It saves under
 * a typed name, reopens the file by tapping its row and checks that the child node survived. It
 * then uses the row's more-menu to reach three more actions. After each one it counts the files in
 * the save folder. Later steps rely on earlier ones, so the steps must run in order.
 */
package com.valtaza.mindmap.lib.ui;

import static com.valtaza.mindmap.lib.ui.MindScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.mindmap.lib.R;
import com.valtaza.mindmap.lib.core.util.MindUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MindMapFileTest {
    @Test
    public void savesReopensCopiesRenamesAndDeletes() throws InterruptedException {
        // The save folder lives across tests, so it is emptied first; the later counts of 1 and 2
        // assume that only this test's files exist.
        clearSaved();
        MindEditActivity a = newMap();
        addNode(a.mDataBinding.tvAddSubNode, "idea");
        // Save ignores a repeat tap within half a second, so the guarded click waits first.
        clickGuarded(a.mDataBinding.tvSave);
        Dialog save = dialog();
        ((EditText) save.findViewById(R.id.etInput)).setText("plan");
        click(save.findViewById(R.id.tvRight));
        assertEquals(a.getString(R.string.mdm_save_success_later_find), toast());

        ActivityController<MindRecordListActivity> c = Robolectric.buildActivity(MindRecordListActivity.class).setup();
        MindRecordListActivity list = c.get();
        // Lets the list screen finish loading saved files on the main looper before its first row
        // is read.
        idle();
        RecyclerView rv = list.mDataBinding.rvList;
        click(rv.getChildAt(0));
        // Tapping a row starts the editor with the file's full path in the "path" extra, which is
        // checked by its "plan.mind" ending.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertTrue(open.getStringExtra("path").endsWith("plan.mind"));
        MindEditActivity reopened = Robolectric.buildActivity(MindEditActivity.class, open).setup().get();
        idle();
        // The reopened map's root must have exactly one child, "idea", which proves the node was
        // written to and read back from the file.
        assertEquals(Arrays.asList("idea"), texts(root(reopened).getChildNodes()));

        click(rv.getChildAt(0).findViewById(R.id.ivMore));
        pick(list.getString(R.string.mind_s_7f11008d));
        // This menu item leaves two files where there was one, so it adds a file rather than
        // replacing it.
        assertEquals(2, MindUtil.getSavedFiles().size());

        click(rv.getChildAt(0).findViewById(R.id.ivMore));
        pick(list.getString(R.string.mind_s_7f110355));
        ((EditText) dialog().findViewById(R.id.etInput)).setText("renamed");
        click(dialog().findViewById(R.id.tvRight));
        // The rename dialog takes a bare name; the ".mind" extension is added, as the file's
        // existence shows.
        assertTrue(new File(MindUtil.getSaveFolderPath(), "renamed.mind").exists());

        click(rv.getChildAt(0).findViewById(R.id.ivMore));
        pick(list.getString(R.string.mind_s_7f11008f));
        assertEquals(1, MindUtil.getSavedFiles().size());
        // The remaining file count and the adapter's row count are both checked, so the list must
        // refresh after this action.
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
