/*
 * Drives HomeFragment's paging for pull-to-refresh and load-more and applies the loaded results.
 * Refresh resets the page to 1 and load-more increments it before calling HomeFragment.loadData,
 * so the page number read in onResult tells whether items replace the adapter's list or extend it.
 * Mode 1 feeds a paged adapter; any other mode passes the list to HomeFragment.handleListResult.
 */
package flc.ast.fragment;

import app.refresh.RefreshLoadMoreListener;

import refreshtask.FinishLoadMoreTask;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import callback.ResultCallback;

public final class HomeRefreshListener implements RefreshLoadMoreListener, ResultCallback {
  public final int mode;
  public final HomeFragment fragment;

  public HomeRefreshListener(HomeFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    HomeFragment.setPage(fragment, HomeFragment.getPage(fragment) + 1);
    HomeFragment.loadData(fragment);
    SmartRefreshLayout refreshLayout = fragment.mDataBinding.refreshLayout;
    int packed = HomeFragment.getRefreshDelay(fragment);
    // Low 16 bits hold the delay, the high bits go to the finish task
    int delay = packed << 16 >> 16;
    FinishLoadMoreTask task = new FinishLoadMoreTask(packed >> 16, refreshLayout, false);
    if (delay > 0) {
      refreshLayout.postDelayed(task, delay);
      return;
    }
    task.run();
  }

  @Override
  public void onRefresh() {
    HomeFragment.setPage(fragment, 1);
    HomeFragment.loadData(fragment);
    fragment.mDataBinding.refreshLayout.finishRefresh(HomeFragment.getRefreshDelay(fragment));
  }

  @Override
  public void onResult(boolean isSuccess, String msg, Object data) {
    // In either mode a failed, null or empty result changes nothing.
    switch (mode) {
      case 1: {
        // Paged list: the first page replaces the items, later pages append
        List list = (List) data;
        if (isSuccess && list != null && list.size() > 0) {
          if (HomeFragment.getPage(fragment) == 1) {
            HomeFragment.getAdapter(fragment).setList(list);
          } else {
            HomeFragment.getAdapter(fragment).addData(list);
          }
        }
        return;
      }
      default: {
        List list = (List) data;
        if (isSuccess && list != null && list.size() > 0) {
          HomeFragment.handleListResult(fragment, list);
        }
        return;
      }
    }
  }
}
