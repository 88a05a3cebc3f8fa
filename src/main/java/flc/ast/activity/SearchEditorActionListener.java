/*
 * Handles the keyboard action on one of two search inputs, chosen by actionType. For the search
 * activity it stores the trimmed text in the static SearchActivity.key, hides the keyboard and
 * runs the search. For the home fragment it stores the text in that same key and opens
 * SearchActivity, which shares it. Empty input shows a tip in both cases.
 */
package flc.ast.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.fragment.HomeFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * 0 means target is a SearchActivity; any other value means target is a HomeFragment, and a
     * mismatch fails at the cast.
     */
    public final int actionType;

    public final Object target;

    public SearchEditorActionListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionType) {
            case 0:
                SearchActivity activity = (SearchActivity) target;
                // The shared key is overwritten on every editor action, search or not, before
                // actionId is checked.
                SearchActivity.key = activity.mDataBinding.searchInput.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = activity.getCurrentFocus();
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!SearchActivity.key.isEmpty()) {
                        SearchActivity.doSearch(activity);
                    } else {
                        ToastUtils.showShort(activity.getString(R.string.search_input_tip));
                        // Returning true consumes the action after the tip; every other path
                        // returns false.
                        return true;
                    }
                }
                break;
            default:
                HomeFragment fragment = (HomeFragment) target;
                String promptText = fragment.mDataBinding.searchInput.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!promptText.isEmpty()) {
                        SearchActivity.key = promptText;
                        fragment.startActivity(SearchActivity.class);
                    } else {
                        ToastUtils.showShort(fragment.getString(R.string.search_input_tip));
                        return true;
                    }
                }
                break;
        }
        return false;
    }
}
