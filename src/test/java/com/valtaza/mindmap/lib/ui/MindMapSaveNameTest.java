/*
 * Checks that the save dialog rejects a blank name and a name already on disk, and stays open each
 * time. Files are written straight through MindUtil to set up the clash. The same dialog and field
 * are reused between attempts.
 */
package com.valtaza.mindmap.lib.ui;

import static com.valtaza.mindmap.lib.ui.MindScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.valtaza.mindmap.lib.R;
import com.valtaza.mindmap.lib.core.model.LayoutTreeModel;
import com.valtaza.mindmap.lib.core.util.MindUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MindMapSaveNameTest {
    @Test
    public void saveDialogRefusesEmptyAndTakenNames() throws InterruptedException {
        clearSaved();
        // Pre-creates "plan.mind" so that typing "plan" later collides with it.
        MindUtil.saveTreeModel2File("plan", new LayoutTreeModel<>());
        MindEditActivity a = newMap();
        clickGuarded(a.mDataBinding.tvSave);
        Dialog save = dialog();
        EditText name = save.findViewById(R.id.etInput);
        // Two spaces count as no name, so the input is checked after trimming or as blank.
        name.setText("  ");
        click(save.findViewById(R.id.tvRight));
        assertEquals(a.getString(R.string.mdm_please_input_file_name), toast());
        // The dialog stays open after a refusal, so the user can correct the name in place.
        assertTrue(save.isShowing());

        name.setText("plan");
        click(save.findViewById(R.id.tvRight));
        assertEquals(a.getString(R.string.mdm_file_name_duplicate), toast());
        assertTrue(save.isShowing());
        // The refused save wrote nothing; the only file is the one made above.
        assertEquals(1, MindUtil.getSavedFiles().size());

        // A taken name with a dot of its own is refused as well.
        MindUtil.saveTreeModel2File("v1.2", new LayoutTreeModel<>());
        name.setText("v1.2");
        click(save.findViewById(R.id.tvRight));
        // Only the open dialog is checked here, not a toast.
        assertTrue(save.isShowing());
    }
}
