package app.refresh;

/**
 * 刷新、加载更多监听接口。
 */
public interface RefreshLoadMoreListener {
    /**
     * 下拉刷新监听回调。
     */
    void onRefresh();

    /**
     * 上拉加载更多监听回调。
     */
    void onLoadMore();
}
