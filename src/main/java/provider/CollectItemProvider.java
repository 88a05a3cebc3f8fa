/*
 * Binds one favourite row in a provider-based list. The owning adapter supplies the shared
 * edit-mode flag, and each bean supplies the cover, the name and the selection state. The row is
 * bound again whenever the list redraws it, so a change to the flag or to a bean's selection shows
 * only on rows the adapter refreshes.
 */
package provider;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.CollectAdapter;

import stark.common.bean.StkResBean;

/**
 * A favourite's thumbnail and name. While the adapter is checked (edit mode) it shows a mark,
 * full for a selected item and faint for the others.
 */
public final class CollectItemProvider extends BaseItemProvider<StkResBean> {
    public final CollectAdapter adapter;
    /**
     * The row type this provider answers for; the adapter sends rows of this type here.
     */
    public final int viewType;

    public CollectItemProvider(CollectAdapter adapter, int viewType) {
        this.adapter = adapter;
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_collect;
    }

    @Override
    public void convert(BaseViewHolder helper, StkResBean bean) {
        Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivCollectCover));
        helper.setText(R.id.tvCollectName, bean.getName());
        View mark = helper.getView(R.id.ivCollectSel);
        mark.setVisibility(adapter.checked ? View.VISIBLE : View.GONE);
        // Alpha is set even while the mark is hidden, so it is already correct when edit mode
        // turns on.
        mark.setAlpha(bean.isSelected() ? 1f : 0.3f);
    }
}
