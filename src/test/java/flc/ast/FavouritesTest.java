/*
 * Checks the favourites screen against a list preloaded into FavoritesStore. The test drives edit
 * mode, selection, sharing one entry (which downloads it) and select-all. It then deletes
 * everything and leaves the screen. The share and delete buttons show the current selection count,
 * which the test reads back at each step.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import flc.ast.activity.CollectActivity;
import flc.ast.utils.FavoritesStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Favourites: the list, edit mode, select, share (download) one, select all, delete. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void editSelectShareSelectAllAndDelete() throws Exception {
        // The base URL is read after server(), and the first two entries point their downloads at
        // it.
        server();
        String base = System.getProperty("stk.res.base.url");
        // Three entries; the third has the URL "x", so only the first two can be downloaded.
        FavoritesStore.prefs.put("key_ppt_collect_list", "[{\"name\":\"A\",\"url\":\"" + base + "files/t1work_01.pdf\"},"
                + "{\"name\":\"B\",\"url\":\"" + base + "files/t1work_02.pdf\"},{\"name\":\"C\",\"url\":\"x\"}]");
        CollectActivity a = start(CollectActivity.class);
        assertEquals(3, a.mDataBinding.rvCollect.getAdapter().getItemCount());
        // Outside edit mode a tap selects nothing.
        click(a.mDataBinding.rvCollect.findViewHolderForAdapterPosition(1).itemView);
        click(a.mDataBinding.layEdit);
        // A count of zero on entering edit mode confirms the earlier tap selected nothing.
        assertEquals(a.getString(R.string.share_num, 0), a.mDataBinding.tvShare.getText().toString());
        assertEquals(a.getString(R.string.collect_edit_title), a.mDataBinding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, a.mDataBinding.layBottom.getVisibility());
        click(a.mDataBinding.rvCollect.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(a.getString(R.string.share_num, 1), a.mDataBinding.tvShare.getText().toString());
        click(a.mDataBinding.tvShare);
        waitToast(a.getString(R.string.tip_save_suc));
        // Sharing one selected entry saves a non-empty download in the public Downloads folder.
        assertTrue(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()[0].length() > 0);
        click(a.mDataBinding.tvSelectNum);
        // tvSelectNum selects every entry, so the delete label counts 3.
        assertEquals(a.getString(R.string.delete_num, 3), a.mDataBinding.tvDelete.getText().toString());
        click(a.mDataBinding.tvShare);
        // Sharing is refused when more than one entry is selected.
        waitToast(a.getString(R.string.share_only_one_tip));
        click(a.mDataBinding.tvDelete);
        // Deleting all entries empties the store itself, not just the list on screen.
        assertTrue(FavoritesStore.getCollectList().isEmpty());
        assertEquals(View.VISIBLE, a.mDataBinding.tvNoData.getVisibility());
        click(a.mDataBinding.ivHome);
        // ivHome starts HomeActivity; tvCancel and ivBack then finish this screen.
        next(a, HomeActivity.class);
        click(a.mDataBinding.tvCancel);
        click(a.mDataBinding.ivBack);
        assertTrue(a.isFinishing());
    }
}
