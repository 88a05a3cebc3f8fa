/*
 * Shows the saved favourites in a two-column grid, with an edit mode for picking items to delete
 * or share. listShow mirrors the stored list and is reloaded by getData. listSel holds the picked
 * beans, isEdit gates item taps, and setNum runs after each change to listSel so the three counter
 * labels match. Deleting writes the trimmed list back to FavoritesStore as JSON, and sharing
 * downloads the one picked file.
 */
package flc.ast.activity;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import ui.click.ClickDispatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.CollectAdapter;
import flc.ast.databinding.ActivityCollectBinding;
import flc.ast.utils.FavoritesStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class CollectActivity extends BaseAc<ActivityCollectBinding> {
    private CollectAdapter collectAdapter;
    private List<StkResBean> listShow = new ArrayList<>();
    private boolean isEdit = false;
    /**
     * Holds the picked beans; each one also has its selected flag set so the adapter can draw the
     * check.
     */
    private List<StkResBean> listSel = new ArrayList<>();

    /**
     * Static bridge to the private back handler, reached with the activity passed in.
     */
    public static void handleClick(CollectActivity activity, View view) {
        activity.handleBackClick(view);
    }

    private void getData() {
        listShow.clear();
        List<StkResBean> list = FavoritesStore.getCollectList();
        // When the store is empty the adapter is not updated; the grid is only hidden behind the
        // no-data text.
        if (list != null && list.size() > 0) {
            listShow.addAll(list);
            collectAdapter.setList(listShow);
            mDataBinding.rvCollect.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvCollect.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void setNum() {
        // All three labels show the same count, e.g. 3 picks put 3 into the select, delete and
        // share strings.
        mDataBinding.tvSelectNum.setText(getString(R.string.select_all_num, listSel.size()));
        mDataBinding.tvDelete.setText(getString(R.string.delete_num, listSel.size()));
        mDataBinding.tvShare.setText(getString(R.string.share_num, listSel.size()));
    }

    @Override
    public void initData() {
        getData();
        setNum();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 4));
        mDataBinding.layEdit.setOnClickListener(this);
        mDataBinding.tvSelectNum.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.ivHome.setOnClickListener(this);
        mDataBinding.rvCollect.setLayoutManager(new GridLayoutManager(mContext, 2));
        collectAdapter = new CollectAdapter();
        mDataBinding.rvCollect.setAdapter(collectAdapter);
        // Taps go to onItemClickCallback, which ignores them until edit mode is on.
        collectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.layEdit:
                setNum();
                mDataBinding.tvTitle.setText(getString(R.string.collect_edit_title));
                mDataBinding.layBottom.setVisibility(View.VISIBLE);
                mDataBinding.ivBack.setVisibility(View.GONE);
                mDataBinding.layEdit.setVisibility(View.GONE);
                mDataBinding.tvSelectNum.setVisibility(View.VISIBLE);
                mDataBinding.tvCancel.setVisibility(View.VISIBLE);
                isEdit = true;
                // The adapter's checked flag, with a full redraw, switches the grid into its edit
                // look.
                collectAdapter.checked = true;
                collectAdapter.notifyDataSetChanged();
                break;
            case R.id.ivHome:
                // Any existing HomeActivity instances are finished without animation before a new
                // one is started.
                for (Activity activity : ActivityUtils.getActivityList()) {
                    if (activity.getClass().equals(HomeActivity.class)) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }
                startActivity(HomeActivity.class);
                break;
            case R.id.tvSelectNum:
                // Selects all: listSel is rebuilt from every shown item, so pressing again gives
                // the same result rather than clearing.
                listSel.clear();
                for (StkResBean stkResBean : listShow) {
                    stkResBean.setSelected(false);
                    listSel.add(stkResBean);
                    stkResBean.setSelected(true);
                }
                setNum();
                collectAdapter.notifyDataSetChanged();
                break;
            case R.id.tvDelete:
                if (listSel.size() == 0) {
                    return;
                }
                // The stored list is read fresh and trimmed with removeAll, which matches entries
                // by equals, then saved as JSON under key_ppt_collect_list.
                List<StkResBean> list = FavoritesStore.getCollectList();
                list.removeAll(listSel);
                String json = GsonUtils.toJson(list);
                FavoritesStore.prefs.put("key_ppt_collect_list", json);
                // Edit mode stays on after deleting; the cleared selection and the reload update
                // the grid and the counters.
                listSel.clear();
                getData();
                setNum();
                break;
            case R.id.tvCancel:
                // Leaving edit mode drops the selection list, then reloads the grid from the
                // store.
                listSel.clear();
                mDataBinding.tvTitle.setText(getString(R.string.my_collect));
                mDataBinding.layBottom.setVisibility(View.GONE);
                mDataBinding.ivBack.setVisibility(View.VISIBLE);
                mDataBinding.layEdit.setVisibility(View.VISIBLE);
                mDataBinding.tvSelectNum.setVisibility(View.GONE);
                mDataBinding.tvCancel.setVisibility(View.GONE);
                isEdit = false;
                collectAdapter.checked = false;
                getData();
                break;
            case R.id.tvShare:
                if (listSel.size() == 0) {
                    return;
                }
                // Sharing needs exactly one pick: zero does nothing, and more than one shows a
                // hint.
                if (listSel.size() > 1) {
                    ToastUtils.showShort(getString(R.string.share_only_one_tip));
                    return;
                }
                showDialog(getString(R.string.saving));
                // Saves the file to public storage, named by the current time in ms with a .ppt
                // suffix; CollectDownloadListener receives the outcome.
                Downloader.newTask(mContext)
                        .url(listSel.get(0).getUrl())
                        .saveToPublic(true)
                        .fileName(System.currentTimeMillis() + ".ppt")
                        .start(new CollectDownloadListener(this));
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Outside edit mode a tap selects nothing.
        if (!isEdit) {
            return;
        }
        // Toggles the tapped item, keeping its flag and listSel in step, then redraws only that
        // row.
        if (collectAdapter.getItem(position).isSelected()) {
            collectAdapter.getItem(position).setSelected(false);
            listSel.remove(collectAdapter.getItem(position));
        } else {
            listSel.add(collectAdapter.getItem(position));
            collectAdapter.getItem(position).setSelected(true);
        }
        collectAdapter.notifyItemChanged(position);
        setNum();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_collect;
    }
}
