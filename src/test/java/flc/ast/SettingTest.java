/*
 * Checks that the settings screen, opened from the gear on the home screen, starts the favourites
 * screen and the records screen, and that its back button closes it.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertTrue;

import flc.ast.activity.CollectActivity;
import flc.ast.activity.ConvRecordActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings, opened from the home screen: the favourites, the conversion records, back. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void opensFavouritesAndRecordsAndGoesBack() {
        HomeActivity home = start(HomeActivity.class);
        click(((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer)).mDataBinding.ivSetting);
        SettingActivity s = next(home, SettingActivity.class);
        click(s.mDataBinding.tvCollect);
        next(s, CollectActivity.class);
        // The favourites launch was already taken off the queue, so this next sees only the
        // records launch.
        click(s.mDataBinding.tvRecord);
        next(s, ConvRecordActivity.class);
        click(s.mDataBinding.ivBack);
        assertTrue(s.isFinishing());
    }
}
