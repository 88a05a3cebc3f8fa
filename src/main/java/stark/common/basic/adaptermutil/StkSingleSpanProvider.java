/*
 * Provides a fixed-height empty row built in code instead of from a layout. That is why
 * getLayoutId returns 0 and onCreateViewHolder is overridden to make the view.
 */
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The ad row of a list: a full-width blank row of the given height in dp. No ad is shown, so the
 * adapters here never hold such a row.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    /**
     * The type reported for this provider's rows; an adapter routes a row here only when it
     * returns -1 for that row.
     */
    public static final int ITEM_TYPE = -1;
    private final int mHeightDp;

    public StkSingleSpanProvider(int heightDp) {
        mHeightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Space space = new Space(parent.getContext());
        // Converts dp to px: 50 dp at density 2.0 is 100 px, and the cast drops any fraction.
        int height = (int) (mHeightDp * parent.getResources().getDisplayMetrics().density);
        // RecyclerView.LayoutParams because the parent is a RecyclerView; MATCH_PARENT gives the
        // row the full width.
        space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new BaseViewHolder(space);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
