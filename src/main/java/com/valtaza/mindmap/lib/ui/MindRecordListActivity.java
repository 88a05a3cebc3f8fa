/*
 * Lists saved mind-map files and lets the user open, create, copy, delete, rename or share them.
 * onStart reloads the list from MindUtil.getSavedFiles, so coming back from the editor shows new
 * or changed files. A successful copy or rename also reloads the list, while a delete removes just
 * that row. Tapping a row opens MindEditActivity on the file, and the more button opens a popup
 * menu whose position picks the action. An empty-state view replaces the list whenever the adapter
 * holds no items.
 */
package com.valtaza.mindmap.lib.ui;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.mindmap.lib.R;
import com.valtaza.mindmap.lib.core.util.MindUtil;
import com.valtaza.mindmap.lib.databinding.ActivityMdmRecordListBinding;

import java.io.File;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class MindRecordListActivity extends BaseNoModelActivity<ActivityMdmRecordListBinding> {

    private MindSaveFileAdapter mAdapter;

    /**
     * Called after the onStart load and after each delete. Copy and rename never bring the count
     * to zero, so they skip it.
     */
    private void checkToShowNoData() {
        if (mAdapter.getItemCount() == 0) {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.incNoData.noDataView.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.incNoData.noDataView.setVisibility(View.GONE);
        }
    }

    /**
     * Copies next to the original with the current milliseconds added to the name, e.g. "plan.ext"
     * becomes "plan_<millis>.ext". On success the list is reloaded from disk; a failed copy removes
     * the empty target again. Errors are only printed.
     */
    private void copy(File file) {
        try {
            String fileName = FileUtils.getFileNameNoExtension(file);
            String oldExtension = file == null ? "" : FileUtils.getFileExtension(file.getPath());
            String newFile = fileName + "_" + System.currentTimeMillis() + "." + oldExtension;
            File dst = new File(file.getParentFile(), newFile);
            // The target is created before copying, and the failure branch deletes it again.
            dst.createNewFile();
            boolean result = FileUtils.copy(file, dst);
            if (result) {
                ToastUtils.showShort(R.string.mind_s_7f1100b5);
                mAdapter.setList(MindUtil.getSavedFiles());
            } else {
                FileUtils.delete(dst);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The row is removed only when the FileUtils.delete call reports success.
     */
    private void del(File file) {
        boolean result = FileUtils.delete(file);
        if (result) {
            mAdapter.remove(file);
            checkToShowNoData();
        }
    }

    private void handleClickAdd() {
        // A null path makes the editor start a blank map.
        MindEditActivity.start(this, null);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    // Entry point used by ClickDispatcher
    public static void handleClick(MindRecordListActivity activity, View v) {
        activity.onBackClicked(v);
    }

    private void share(File file) {
        IntentUtil.shareFile(this, file.getAbsolutePath());
    }

    /**
     * Menu positions map to actions: 0 copies, 1 deletes, 2 renames, and any other position
     * shares. The string order must stay in step with that.
     */
    private void showMoreMenu(View view, final File file) {
        int[] mClickOptStrArray = new int[]{
                R.string.mind_s_7f11008d,
                R.string.mind_s_7f11008f,
                R.string.mind_s_7f110355,
                R.string.mind_s_7f110371,
        };
        String[] options = new String[mClickOptStrArray.length];
        for (int i = 0; i < mClickOptStrArray.length; i++) {
            options[i] = getResources().getString(mClickOptStrArray[i]);
        }
        
        new XPopup.Builder(this).hasShadowBg(false).isTouchThrough(true) // 可以点击透传
                .isDestroyOnDismiss(true).atView(view).isCenterHorizontal(false).hasShadowBg(false)
                .asAttachList(options, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            copy(file);
                        } else if (position == 1) {
                            del(file);
                        } else if (position == 2) {
                            showRenameDialog(file);
                        } else {
                            share(file);
                        }
                    }
                }).setContentGravity(Gravity.LEFT).show();
    }

    /**
     * If the name is unchanged, the dialog just closes. A name already in the list shows a toast
     * and keeps the dialog open. Otherwise the file is renamed and keeps its extension; for
     * example, renaming "plan.ext" to "draft" targets "<dir>/draft.ext".
     */
    private void showRenameDialog(final File file) {
        MindRenameDialog renameDialog = new MindRenameDialog(this);
        final String oldSimpleName = FileUtils.getFileNameNoExtension(file);
        final String oldExtension = file == null ? "" : FileUtils.getFileExtension(file.getPath());
        renameDialog.setListener(new MindRenameDialog.IListener() {
            @Override
            public void onRename(String simpleName) {
                if (FileUtils.getFileNameNoExtension(file).equals(simpleName)) {
                    // 名称未变
                    renameDialog.dismiss();
                    return;
                }
                String absPath = file.getParentFile().getAbsolutePath();
                String newFile = absPath + File.separator + simpleName + "." + oldExtension;
                boolean exists = false;
                // The check looks only at files in the adapter's data. Inside the loop, file is
                // the list entry and shadows the file being renamed.
                for (File file : mAdapter.getData()) {
                    if (file.getAbsolutePath().equals(newFile)) {
                        exists = true;
                        break;
                    }
                }
                if (exists) {
                    ToastUtils.showShort(R.string.mind_s_7f1100a1);
                } else {
                    boolean result = FileUtils.rename(file, simpleName + "." + oldExtension);
                    if (result) {
                        mAdapter.setList(MindUtil.getSavedFiles());
                    }
                    // The dialog closes whether or not FileUtils.rename succeeded. Only success
                    // reloads the list.
                    renameDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        renameDialog.setFileName(oldSimpleName);
        renameDialog.show();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::onBackClicked);
        // onClickCallback below checks for ivAdd.
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MindSaveFileAdapter();
        mAdapter.setOnItemClickListener(this);
        // ivMore is registered as a child view, so its taps reach onItemClickCallback with their
        // own id. That id is what tells the menu apart from a row tap.
        mAdapter.addChildClickViewIds(R.id.ivMore);
        mAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {}

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivAdd) {
            handleClickAdd();
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_mdm_record_list;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivMore) {
            showMoreMenu(view, mAdapter.getItem(position));
        } else {
            MindEditActivity.start(this, mAdapter.getItem(position).getAbsolutePath());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloaded on every start so files saved or changed in the editor appear on return.
        mAdapter.setList(MindUtil.getSavedFiles());

        checkToShowNoData();
    }
}
