package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.PptActivity;
import flc.ast.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher opens the home screen: template tags in the banner, the first tag's templates. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void homeShowsTagsAndTemplates() throws Exception {
        server();
        HomeActivity home = start(HomeActivity.class);
        HomeFragment f = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        RecyclerView list = f.mDataBinding.rvList;
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("Work 1", HomeFragment.getAdapter(f).getItem(0).getName());
        click(described(f.mDataBinding.banner, home.getString(R.string.banner_tag_1)).get(0));
        PptActivity ppt = next(home, PptActivity.class);
        assertEquals("t3life", PptActivity.hashId);
        assertEquals(home.getString(R.string.banner_tag_1), ppt.mDataBinding.tvTitle.getText().toString());
    }
}
