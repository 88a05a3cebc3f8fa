/*
 * Searches templates for the static key and shows the results in a two-column grid. Tapping a
 * result hands it to PptDetailActivity through that class's static bean field and opens it.
 * doSearch clears stored results and calls StkResApi with a MultiTypeHolder tagged 21 as the
 * receiver; the static accessors expose the list and adapter to such helpers. key must be set
 * before the activity starts, because initView shows it and initData searches for it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.MultiTypeHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PptAdapter;
import flc.ast.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

import ui.click.ClickDispatcher;

/**
 * Templates whose names hold the key, searched again from the box here.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {
    /**
     * Set by the search boxes before each search.
     */
    public static String key;
    private final List<StkResBean> articles = new ArrayList<>();
    private PptAdapter adapter;

    public static void handleClick(SearchActivity activity, View view) {
        activity.onBackPressed();
    }

    public static List<StkResBean> getArticles(SearchActivity activity) {
        return activity.articles;
    }

    public static PptAdapter getAdapter(SearchActivity activity) {
        return activity.adapter;
    }

    public static void doSearch(SearchActivity activity) {
        // Clearing first keeps a repeated search from appending to the previous results.
        activity.articles.clear();
        StkResApi.searchResource(activity, key, new MultiTypeHolder(activity, 21));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 14));
        mDataBinding.searchInput.setText(key);
        mDataBinding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        mDataBinding.rvResult.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The adapter is created here, before initData runs the first search.
        adapter = new PptAdapter();
        mDataBinding.rvResult.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        doSearch(this);
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item travels in a static field, so it has to be set before startActivity.
        PptDetailActivity.bean = (StkResBean) adapter.getItem(position);
        startActivity(PptDetailActivity.class);
    }
}
