/*
 * Detail screen for one PPT resource. It opens the document URL in the web view and lets the user
 * toggle the resource in a favourites list, stored as JSON in FavoritesStore.prefs under
 * key_ppt_collect_list. It can also download the file to public storage. The bean's selected flag
 * mirrors whether it is in that list, and isCollect repaints the button from that flag after each
 * change.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPptDetailBinding;
import flc.ast.utils.FavoritesStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkResBean;

public class PptDetailActivity extends BaseAc<ActivityPptDetailBinding> {
    public static void handleClick(PptDetailActivity activity, View view) {
        activity.onBackPressed();
    }


    /**
     * Must be set before this screen starts, since every handler here reads it.
     */
    public static StkResBean bean;

    @Override
    public int onCreate() {
        return R.layout.activity_ppt_detail;
    }

    @Override
    public void initView() {
        mDataBinding.imgBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvDownload.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.webview.openDoc(this, bean.getUrl(), 1, -1, false, 2);

        // Membership is decided by StkResBean.equals, so a stored copy counts when it compares
        // equal to the current bean.
        List<StkResBean> myCollectList = FavoritesStore.getCollectList();
        if (myCollectList != null && !myCollectList.isEmpty()) {
            for (StkResBean myCollect : myCollectList) {
                if (myCollect.equals(bean)) {
                    bean.setSelected(true);
                    break;
                }
            }
        }
        isCollect();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvCollect) {
            List<StkResBean> myCollectList = FavoritesStore.getCollectList();
            // Unselect path: removes the equal entry from the stored list and writes the whole
            // list back as JSON.
            if (bean.isSelected()) {
                bean.setSelected(false);
                myCollectList.remove(bean);
                String json = GsonUtils.toJson(myCollectList);
                FavoritesStore.prefs.put("key_ppt_collect_list", json);
            } else {
                if (myCollectList != null && !myCollectList.isEmpty()) {
                    myCollectList.add(bean);
                    String json = GsonUtils.toJson(myCollectList);
                    FavoritesStore.prefs.put("key_ppt_collect_list", json);
                } else {
                    List<StkResBean> beanList = new ArrayList<>();
                    beanList.add(bean);
                    String json = GsonUtils.toJson(beanList);
                    FavoritesStore.prefs.put("key_ppt_collect_list", json);
                }
                bean.setSelected(true);
            }
            isCollect();
        } else if (id == R.id.tvDownload) {
            showDialog(getString(R.string.tip_save));
            // The file name is the current time in milliseconds plus .ppt, so repeated downloads
            // get different names.
            Downloader.newTask(mContext)
                    .url(bean.getUrl())
                    .saveToPublic(true)
                    .fileName(System.currentTimeMillis() + ".ppt")
                    .start(new PptDetailDownloadCallback(this));
        }
    }

    /**
     * Only repaints the button: when selected it shows already_collect_tip on shape_ebf1f5_et,
     * otherwise collect_tip on shape_19a5f0_et.
     */
    private void isCollect() {
        if (bean.isSelected()) {
            mDataBinding.tvCollect.setText(R.string.already_collect_tip);
            mDataBinding.tvCollect.setBackgroundResource(R.drawable.shape_ebf1f5_et);
        } else {
            mDataBinding.tvCollect.setText(R.string.collect_tip);
            mDataBinding.tvCollect.setBackgroundResource(R.drawable.shape_19a5f0_et);
        }
    }
}
