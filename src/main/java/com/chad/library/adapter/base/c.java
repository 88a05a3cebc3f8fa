package com.chad.library.adapter.base;

import android.view.View;

import com.valtaza.mindmap.lib.core.adapter.TreeViewHolder;
import com.valtaza.mindmap.lib.ui.MyTreeViewAdapter;

/**
 * Sends a long click to the handler its kind names: 2 is a node long press in the mind map.
 */
public class c implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object holder;

    public c(int kind, Object target, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (kind == 2) {
            return MyTreeViewAdapter.handleItemLongClick((MyTreeViewAdapter) target, (TreeViewHolder) holder, v);
        }
        return false;
    }
}
