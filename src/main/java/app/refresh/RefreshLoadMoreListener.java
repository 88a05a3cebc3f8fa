/*
 * Lets implementers handle pull-to-refresh and load-more with no-argument methods; the default
 * overrides receive the library's layout-based callbacks and forward to them.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 刷新、加载更多监听接口。
 */
public interface RefreshLoadMoreListener extends OnRefreshLoadMoreListener {
    /**
     * 下拉刷新监听回调。
     */
    void onRefresh();

    /**
     * 上拉加载更多监听回调。
     */
    void onLoadMore();

    /**
     * The RefreshLayout argument is dropped here and in onLoadMore, so implementers never see
     * which layout fired.
     */
    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        onLoadMore();
    }
}
