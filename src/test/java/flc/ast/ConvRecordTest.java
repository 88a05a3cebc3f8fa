/*
 * Checks the conversion record list in two places, its own screen and the tools tab. Each test
 * writes one fake PDF record into myConvRecord, then drives the row's more-menu dialog to rename,
 * export and delete it. It checks the files on disk after each step. Export copies to the app's
 * files root, and delete removes the file from the record folder.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.ConvRecordActivity;
import flc.ast.fragment.ToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Conversion records (records screen and tools tab): list, rename, export, delete; an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class ConvRecordTest {
    /**
     * Record folder under the app's internal files directory that both screens list.
     */
    private final File dir = new File(PathUtils.getInternalAppFilesPath(), "myConvRecord");

    private void record(String name) throws Exception {
        // Turns off Robolectric's fake decoding of invalid images, so the fake PDF is not treated
        // as a decodable image.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Clears earlier records so the list holds exactly one item.
        FileUtils.deleteAllInDir(dir);
        dir.mkdirs();
        // The file holds only a PDF header line, enough to be listed as a record.
        Files.write(new File(dir, name).toPath(), "%PDF-1.4".getBytes());
    }

    private static void more(RecyclerView list) {
        // Without an explicit measure and layout, the RecyclerView makes no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more));
    }

    @Test
    public void recordsScreenRenamesExportsAndDeletes() throws Exception {
        record("a.pdf");
        ConvRecordActivity a = start(ConvRecordActivity.class);
        assertEquals(1, a.mDataBinding.recycleView.getAdapter().getItemCount());
        more(a.mDataBinding.recycleView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvRename));
        Dialog rename = ShadowDialog.getLatestDialog();
        // The name field is still empty here, which triggers the refusal toast.
        click(rename.findViewById(R.id.rename_confirm));
        waitToast(a.getString(R.string.name_empty_tip));
        assertTrue(rename.isShowing());
        ((EditText) rename.findViewById(R.id.fileName)).setText("b");
        click(rename.findViewById(R.id.rename_confirm));
        // The rename keeps the ".pdf" extension while the user types only "b".
        assertTrue(new File(dir, "b.pdf").exists());
        more(a.mDataBinding.recycleView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSave));
        // Export runs asynchronously, so the test polls until the copy appears in the files root.
        waitFor(() -> new File(PathUtils.getInternalAppFilesPath(), "b.pdf").exists());
        more(a.mDataBinding.recycleView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        waitToast(a.getString(R.string.tip_delete_suc));
        assertFalse(new File(dir, "b.pdf").exists());
        // Once the last record is gone, ivPdf is shown.
        assertEquals(android.view.View.VISIBLE, a.mDataBinding.ivPdf.getVisibility());
    }

    @Test
    public void toolsTabExportsAndDeletesARecord() throws Exception {
        record("c.pdf");
        HomeActivity home = home(1);
        // The fragment in flContainer after home(1) is the tools tab.
        ToolFragment tool = (ToolFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        more(tool.mDataBinding.rvRecord);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSave));
        waitFor(() -> new File(PathUtils.getInternalAppFilesPath(), "c.pdf").exists());
        waitToast(home.getString(R.string.export_success));
        more(tool.mDataBinding.rvRecord);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        // Deleting from the tools tab refreshes its list asynchronously, so the test waits for an
        // empty adapter.
        waitFor(() -> tool.mDataBinding.rvRecord.getAdapter().getItemCount() == 0);
        assertFalse(new File(dir, "c.pdf").exists());
    }
}
