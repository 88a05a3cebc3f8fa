/*
 * Holds the count, the layout and the no-more-data flag until run, which always reports success.
 */
package loadmore;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Ends a load-more of the layout: the delayed step of finishLoadMore, with the count in the high
 * bits and no further delay.
 */
public class FinishLoadMoreRunnable implements Runnable {
    private final int more;
    private final SmartRefreshLayout layout;
    private final boolean noMoreData;

    public FinishLoadMoreRunnable(int more, SmartRefreshLayout layout, boolean noMoreData) {
        this.more = more;
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        // The shift leaves the low 16 bits at zero: a count of 2 becomes 131072, so no delay is
        // added.
        layout.finishLoadMore(more << 16, true, noMoreData);
    }
}
