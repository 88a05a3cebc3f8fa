/*
 * A paged grid of PPT resources for one tag. initData sets the title from the static name and
 * requests page 1, ten items at a time, for the static hashId. Results arrive through a
 * BlockTracker, and pull-to-refresh and load-more go through a MultiTypeHolder. Both hold this
 * activity and use the static helpers to read and change the page, reach the adapter and get the
 * refresh finish value. Tapping an item hands its bean to PptDetailActivity through a static
 * field.
 */
package flc.ast.activity;

import app.core.MultiTypeHolder;
import app.tbs.download.BlockTracker;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PptAdapter;
import flc.ast.databinding.ActivityPptBinding;

import footer.RefreshFooterView;
import header.RefreshHeaderView;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class PptActivity extends BaseAc<ActivityPptBinding> {
    /**
     * Static entry point that only calls onBackPressed on the given activity.
     */
    public static void handleClick(PptActivity activity, View view) {
        activity.onBackPressed();
    }

    
    private PptAdapter pptAdapter;

    /**
     * Only returned by getFinishParams; nothing else in this class reads it.
     */
    private int refreshTime = 200;
    /**
     * One-based page number sent with each request. getData reads it, so callers change it with
     * setPage before calling loadData.
     */
    private int page = 1;
    
    /**
     * Both statics must be set before this screen starts: hashId ends the request URL and name
     * becomes the title.
     */
    public static String hashId = "";
    public static String name;

    public static int getPage(PptActivity activity) {
        return activity.page;
    }

    public static PptAdapter getPptAdapter(PptActivity activity) {
        return activity.pptAdapter;
    }

    public static int getFinishParams(PptActivity activity) {
        return activity.refreshTime;
    }

    public static void setPage(PptActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(PptActivity activity) {
        activity.getData();
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_ppt;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.frameAd);
        mDataBinding.imgBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        pptAdapter = new PptAdapter();
        mDataBinding.rvList.setAdapter(pptAdapter);

        pptAdapter.setOnItemClickListener(this);

        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooterView(mContext));
        // One MultiTypeHolder instance handles both refresh and load-more.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new MultiTypeHolder(this, 20));
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(name);
        getData();
    }

    private void getData() {
        StkResApi.getTagResourceList(PptActivity.this,
                "http://resapi.example/api/tag/getTagResourceList/" + hashId,
                StkResApi.createParamMap(page, 10),
                false, new BlockTracker(this, 21));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped bean is passed through a static field instead of the intent, and
        // PptDetailActivity reads it in its own initData.
        PptDetailActivity.bean = (StkResBean) adapter.getItem(position);
        startActivity(PptDetailActivity.class);
    }
}
