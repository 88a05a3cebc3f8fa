/*
 * Routes clicks by kind, and only kind 3 acts. It casts target to the tree adapter and holder to
 * its view holder, then passes the click on.
 */
package callback;

import android.view.View;

import com.valtaza.mindmap.lib.core.adapter.TreeViewHolder;
import com.valtaza.mindmap.lib.ui.MyTreeViewAdapter;

/**
 * Sends a click to the handler its kind names: 3 is a node click in the mind map.
 */
public class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object holder;

    public IndexedClickListener(int kind, Object target, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Any other kind ignores the click.
        if (kind == 3) {
            MyTreeViewAdapter.handleItemClick((MyTreeViewAdapter) target, (TreeViewHolder) holder, v);
        }
    }
}
