/*
 * Chooses the row type without looking at the data or the position, so every row goes to one
 * provider.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * A provider adapter whose rows all take one item type (1 unless given), so the provider
 * registered for that type binds them.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private final int mItemType;

    public StkProviderMultiAdapter() {
        // With the default type 1, the registered provider must return 1 from getItemViewType.
        this(1);
    }

    public StkProviderMultiAdapter(int itemType) {
        mItemType = itemType;
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        // The same value for every position; a per-row type such as
        // StkSingleSpanProvider.ITEM_TYPE is never produced here.
        return mItemType;
    }
}
