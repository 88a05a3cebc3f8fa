/*
 * Starts the app through its launcher entry. The splash screen must go on to the home screen,
 * whose first tag shows ten templates taken from the resource server. The test saves a PNG of the
 * drawn home screen and prints its visible texts. It then loads more, refreshes, and opens a
 * banner tag, checking the tag's id and title on the templates screen. Native graphics mode is
 * used so that drawing the screen gives real pixels.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.PptActivity;
import flc.ast.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The launcher (its splash finds no ad) opens the home screen: template tags in the banner, the first tag's templates with load more and
 * refresh. Also the start
 * command: it saves what the home screen shows as target/start-screen.png and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensHomeWithTagsAndTemplates() throws Exception {
        server();
        // Looks up the launcher activity from the app's manifest instead of naming it, so the test
        // follows whatever screen the app declares as its entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("flc.ast");
        Activity splash = Robolectric.buildActivity((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        HomeActivity home = next(splash, HomeActivity.class);
        HomeFragment f = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        // The first page holds ten templates; the list is filled in the background, hence the
        // wait.
        waitFor(() -> f.mDataBinding.rvList.getAdapter().getItemCount() == 10);
        assertEquals("Work 1", HomeFragment.getAdapter(f).getItem(0).getName());
        View screen = home.getWindow().getDecorView();
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen texts: " + texts(screen));
        f.mDataBinding.refreshLayout.autoLoadMore();
        // The next page adds two templates, giving 12 in all.
        waitFor(() -> f.mDataBinding.rvList.getAdapter().getItemCount() == 12);
        // Waits for the layout to be idle again before starting the refresh.
        waitFor(() -> f.mDataBinding.refreshLayout.getState() == RefreshState.None);
        f.mDataBinding.refreshLayout.autoRefresh();
        // A refresh reloads only the first page, so the count goes back to 10.
        waitFor(() -> f.mDataBinding.rvList.getAdapter().getItemCount() == 10);
        // The banner's tags are found by content description, since the banner has no id for each
        // tag; the first match is clicked.
        click(described(f.mDataBinding.banner, home.getString(R.string.banner_tag_1)).get(0));
        PptActivity ppt = next(home, PptActivity.class);
        // Opening the tag sets the static hashId to that tag's id.
        assertEquals("t3life", PptActivity.hashId);
        assertEquals(home.getString(R.string.banner_tag_1), ppt.mDataBinding.tvTitle.getText().toString());
    }
}
