/*
 * Checks search from the home screen against the local resource server. A blank keyword must give
 * a tip and open no screen. "work 1" must open the search screen with four results and a matching
 * count. A second search typed on that screen, with nothing matching, must show the empty view and
 * the no-result text.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import flc.ast.activity.SearchActivity;
import flc.ast.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Search: a keyword typed on the home screen lists the matching templates; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void homeSearchListsMatchesAndSearchesAgain() throws Exception {
        // The results come from the resource server, so it must be running before the home screen
        // starts.
        server();
        HomeActivity home = start(HomeActivity.class);
        HomeFragment f = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        f.mDataBinding.searchInput.setText(" ");
        // Starts the search the way the keyboard's search key would.
        f.mDataBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitToast(home.getString(R.string.search_input_tip));
        // A keyword of only a space is refused before any screen is started.
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        f.mDataBinding.searchInput.setText("work 1");
        f.mDataBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchActivity s = next(home, SearchActivity.class);
        // The server's data has four templates matching "work 1"; the count shown is filled from
        // the same result.
        waitFor(() -> s.mDataBinding.rvResult.getAdapter().getItemCount() == 4);
        assertEquals(home.getString(R.string.search_result_num, 4), s.mDataBinding.tvResultCount.getText().toString());
        // Gives the search screen a focused view, the search input, before the second search is
        // started from it.
        Shadows.shadowOf(s).setCurrentFocus(s.mDataBinding.searchInput);
        s.mDataBinding.searchInput.setText("nothing like it");
        s.mDataBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> s.mDataBinding.llEmpty.getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.search_no_result), s.mDataBinding.tvResultCount.getText().toString());
    }
}
