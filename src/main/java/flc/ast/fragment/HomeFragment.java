/*
 * Drives the template home screen. initData fetches the tag list; once tags are stored through
 * setTagList, loadData requests the current page of the first tag's templates, and
 * handleListResult puts the results into the adapter. The public static accessors take the
 * fragment as an argument, so code outside the class can read and change its page, adapter and
 * tags. Clicks on the header icons and grid items come back to onClickCallback and
 * onItemClickCallback; the banner, search box and refresh gestures each report to their own
 * listener object.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import flc.ast.R;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.PptDetailActivity;
import flc.ast.activity.SearchEditorActionListener;
import flc.ast.activity.SettingActivity;
import flc.ast.adapter.PptAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import footer.RefreshFooterView;
import header.RefreshHeaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Templates: a banner of four template tags, the templates of the first tag (pull to refresh,
 * load more) and the search box.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    private PptAdapter adapter;
    private List<StkTagResBean> tagList = new ArrayList<>();
    /**
     * The page number sent with each template request; it starts at 1 and is changed only through
     * setPage.
     */
    private int page = 1;
    private int refreshDelay = 200;

    public static void setPage(HomeFragment fragment, int page) {
        fragment.page = page;
    }

    public static int getPage(HomeFragment fragment) {
        return fragment.page;
    }

    public static int getRefreshDelay(HomeFragment fragment) {
        return fragment.refreshDelay;
    }

    public static PptAdapter getAdapter(HomeFragment fragment) {
        return fragment.adapter;
    }

    public static void handleListResult(HomeFragment fragment, List list) {
        // Replaces the adapter's whole list rather than appending; the adapter is null until
        // initView has run.
        fragment.adapter.setList(list);
    }

    public static List getTagList(HomeFragment fragment) {
        return fragment.tagList;
    }

    /**
     * The tags arrive: the list shows the first tag's templates.
     */
    public static void setTagList(HomeFragment fragment, List list) {
        // Keeps the given list itself, not a copy, then loads at once so the grid fills as soon as
        // tags arrive.
        fragment.tagList = list;
        loadData(fragment);
    }

    /**
     * Requests page {@link #page} of the first tag's templates; nothing before the tags arrive.
     */
    public static void loadData(HomeFragment fragment) {
        // With no tags there is no first tag to ask for, so an empty list skips the request.
        if (fragment.tagList.isEmpty()) {
            return;
        }
        // Only tag 0 is ever used; the current page goes into the parameters together with 10, and
        // a fresh HomeRefreshListener receives the reply.
        StkResApi.getTagResourceList(fragment,
                "http://resapi.example/api/tag/getTagResourceList/" + fragment.tagList.get(0).getHashid(),
                StkResApi.createParamMap(fragment.page, 10), false, new HomeRefreshListener(fragment, 1));
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        mDataBinding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.banner.setAdapter(new BannerImageAdapter<String>(Arrays.asList(getString(R.string.banner_tag_1),
                getString(R.string.banner_tag_2), getString(R.string.banner_tag_3), getString(R.string.banner_tag_4))) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Positions 0 to 3 match the four strings above, so each banner's image and its
                // accessible description come from the same index; the string list and this array
                // must stay the same length.
                holder.imageView.setImageResource(new int[]{R.drawable.banner_tag_1, R.drawable.banner_tag_2,
                        R.drawable.banner_tag_3, R.drawable.banner_tag_4}[position]);
                holder.imageView.setContentDescription(data);
            }
        });
        mDataBinding.banner.setOnBannerListener(new HomeBannerListener(this));
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new PptAdapter();
        mDataBinding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooterView(mContext));
        // One listener object handles both pull-to-refresh and load-more.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new HomeRefreshListener(this, 1));
    }

    @Override
    protected void initData() {
        // Nothing can load until this reply arrives; it goes to a HomeBannerListener.
        StkResApi.getTagList(this, "http://resapi.example/api/tag/getTagList", new HomeBannerListener(this));
    }

    @Override
    protected void onClickCallback(View v) {
        // Only ivCollect and ivSetting are registered, so any other id here means the settings
        // icon.
        startActivity(v.getId() == R.id.ivCollect ? CollectActivity.class : SettingActivity.class);
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The chosen item travels through a static field, which must be set before the activity
        // starts; items are assumed to be StkResBean.
        PptDetailActivity.bean = (StkResBean) adapter.getItem(position);
        startActivity(PptDetailActivity.class);
    }
}
