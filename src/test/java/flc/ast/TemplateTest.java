/*
 * Checks one tag's template list and the detail screen for a template, using the local resource
 * server. openTag sets the static tag id before the list screen starts and waits for the first
 * page of ten. One test checks load-more and refresh together with the page counter. The other
 * opens a template and checks that collecting and uncollecting change both the button text and the
 * stored favourites, then checks that download writes a non-empty .ppt file.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.PptActivity;
import flc.ast.activity.PptDetailActivity;
import flc.ast.utils.FavoritesStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** One tag's templates: pull to refresh, load more; a template's detail: collect, uncollect, download. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest {

    private PptActivity openTag() throws Exception {
        server();
        // PptActivity reads the tag id from this static field, so it must be set before start.
        PptActivity.hashId = "t1work";
        PptActivity ppt = start(PptActivity.class);
        waitFor(() -> PptActivity.getPptAdapter(ppt).getItemCount() == 10);
        return ppt;
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsOver() throws Exception {
        PptActivity ppt = openTag();
        ppt.mDataBinding.refreshLayout.autoLoadMore();
        waitFor(() -> PptActivity.getPptAdapter(ppt).getItemCount() == 12);
        // Item index 10 is the first one of the second page, named "Work 11".
        assertEquals("Work 11", PptActivity.getPptAdapter(ppt).getItem(10).getName());
        // Waits for the load-more to finish, so the refresh that follows starts from an idle
        // layout.
        waitFor(() -> ppt.mDataBinding.refreshLayout.getState() == RefreshState.None);
        ppt.mDataBinding.refreshLayout.autoRefresh();
        waitFor(() -> PptActivity.getPptAdapter(ppt).getItemCount() == 10);
        // A refresh starts the list over at page 1.
        assertEquals(1, PptActivity.getPage(ppt));
    }

    @Test
    public void detailCollectsUncollectsAndDownloads() throws Exception {
        PptActivity ppt = openTag();
        // Row 1 is "Work 2"; the holder exists because setup already laid out the screen.
        ppt.mDataBinding.rvList.findViewHolderForAdapterPosition(1).itemView.performClick();
        PptDetailActivity detail = next(ppt, PptDetailActivity.class);
        click(detail.mDataBinding.tvCollect);
        assertEquals(detail.getString(R.string.already_collect_tip), detail.mDataBinding.tvCollect.getText().toString());
        // Collecting adds the template to FavoritesStore.
        assertEquals("Work 2", FavoritesStore.getCollectList().get(0).getName());
        click(detail.mDataBinding.tvCollect);
        assertEquals(detail.getString(R.string.collect_tip), detail.mDataBinding.tvCollect.getText().toString());
        // Clicking a second time removes it again, leaving the list empty.
        assertTrue(FavoritesStore.getCollectList().isEmpty());
        click(detail.mDataBinding.tvDownload);
        waitToast(detail.getString(R.string.save_file_suc));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // The download goes to the public Downloads folder; the first file listed must be a
        // non-empty .ppt.
        assertTrue(saved[0].getName().endsWith(".ppt") && saved[0].length() > 0);
    }
}
