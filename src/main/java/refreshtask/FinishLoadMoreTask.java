/*
 * Adds no behaviour of its own; its constructor hands the count, the layout and the no-more-data
 * flag unchanged to FinishLoadMoreRunnable.
 */
package refreshtask;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import loadmore.FinishLoadMoreRunnable;

/** The home list's name for FinishLoadMoreRunnable. */
public class FinishLoadMoreTask extends FinishLoadMoreRunnable {

    public FinishLoadMoreTask(int more, SmartRefreshLayout layout, boolean noMoreData) {
        super(more, layout, noMoreData);
    }
}
