/*
 * Feeds MoreItem rows to a BaseQuickAdapter list. Each row is inflated from the layout id given to
 * the constructor, and subclasses fill the row views.
 */
package com.valtaza.more;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.more.entity.MoreItem;

/** The rows of the "more" screen. */
public abstract class MoreItemAdapter extends BaseQuickAdapter<MoreItem, BaseViewHolder> {

    public MoreItemAdapter(int layoutResId) {
        super(layoutResId);
    }
}
