/*
 * Lists up to three saved mind-map files from the internal myMindMapRecord folder in a two-column
 * grid, or shows a placeholder image when there are none. Tapping an item's more button records
 * its path in selPath and opens a bottom dialog offering rename, save, delete and cancel. Rename
 * opens a second dialog with a text field. Both dialogs are built once and send their clicks to
 * onClickCallback, and every action works on selPath. Save and delete run as RxUtil jobs that are
 * given this activity.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MindMapRecordAdapter;
import flc.ast.databinding.ActivityMindMapRecordBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class MindMapRecordActivity extends BaseAc<ActivityMindMapRecordBinding> {
    /**
     * Static entry point that only calls onBackPressed on the given activity.
     */
    public static void handleClick(MindMapRecordActivity activity, View view) {
        activity.onBackPressed();
    }


    private MindMapRecordAdapter recordAdapter;
    private Dialog myMoreDialog;
    private Dialog myRenameDialog;
    private EditText editText;
    /**
     * Path of the item whose more button was tapped last. It is empty until the first tap and is
     * never cleared after that.
     */
    private String selPath = "";

    /**
     * These static accessors let other classes in the package read the selected path and reload
     * the list.
     */
    public static String getSelPath(MindMapRecordActivity activity) {
        return activity.selPath;
    }

    public static void loadData(MindMapRecordActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_mind_map_record;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new MindMapRecordAdapter();
        mDataBinding.recycleView.setAdapter(recordAdapter);
        // Only ivMore taps reach onItemChildClick, because it is the only child id registered.
        recordAdapter.addChildClickViewIds(R.id.ivMore);
        recordAdapter.setOnItemChildClickListener(this);
        moreDialog();
        renameDialog();
    }

    @Override
    public void initData() {
        getData();
    }

    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(dialogView);
        // Not cancelable, so the back key or a tap outside does not close it; only one of its four
        // options does.
        myMoreDialog.setCancelable(false);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 90% of the screen width, for example 972 px on a screen 1080 px wide.
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 80;//设置Dialog距离底部的距离
        window.setAttributes(lp);
        TextView tvRename = dialogView.findViewById(R.id.tvRename);
        TextView tvSave = dialogView.findViewById(R.id.tvSave);
        TextView tvDelete = dialogView.findViewById(R.id.tvDelete);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        tvRename.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Each option closes the more dialog before acting, so it is never left open behind the
        // rename dialog or the save progress dialog.
        if (id == R.id.tvRename) {
            myMoreDialog.dismiss();
            myRenameDialog.show();
        } else if (id == R.id.tvSave) {
            myMoreDialog.dismiss();
            save();
        } else if (id == R.id.tvDelete) {
            myMoreDialog.dismiss();
            delete();
        } else if (id == R.id.tvCancel) {
            myMoreDialog.dismiss();
        }

        // A separate chain handles the rename dialog's buttons. The view ids differ, so at most
        // one branch across both chains runs per click.
        if (id == R.id.imgCancel) {
            editText.setText("");
            myRenameDialog.dismiss();
        } else if (id == R.id.imgConfirm) {
            String name = editText.getText().toString();
            // An empty name keeps the rename dialog open and shows tip_name.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(getText(R.string.tip_name));
                return;
            }
            // Keeps the original extension: the name b with a selPath ending in a.png renames the
            // file to b.png in the same folder.
            String newFileName = name + "." + FileUtils.getFileExtension(selPath);
            FileUtils.rename(FileUtils.getFileByPath(selPath), newFileName);
            myRenameDialog.dismiss();
            editText.setText("");
            // The field is cleared and the list reloaded so the grid shows the new name.
            getData();
        }
    }

    private void save() {
        // A progress dialog opens before the job is created; nothing in this method closes it.
        showDialog(getString(R.string.tip_save));
        RxUtil.create(new MindMapRecordExportCallback(this));
    }

    private void delete() {
        RxUtil.create(new MindMapRecordExportFailCallback(this));
    }

    private void getData() {
        final String myFilePath = PathUtils.getInternalAppFilesPath() + "/myMindMapRecord";
        List<File> myFiles = FileUtils.listFilesInDir(myFilePath);
        // Only the first three files in listing order are kept: five files give the entries at
        // indices 0 to 2.
        if (myFiles.size() > 3) {
            myFiles = myFiles.subList(0, 3);
        }
        // With no files the grid is hidden and ivPdf is shown instead.
        if (myFiles.size() > 0) {
            recordAdapter.setList(myFiles);
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            mDataBinding.ivPdf.setVisibility(View.GONE);
        } else {
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.ivPdf.setVisibility(View.VISIBLE);
        }
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_text, null);
        myRenameDialog.setContentView(dialogView);
        // Cancelable, unlike the more dialog, so back or a tap outside also closes it, but without
        // clearing editText.
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);

        ImageView imgCancel = dialogView.findViewById(R.id.imgCancel);
        ImageView imgConfirm = dialogView.findViewById(R.id.imgConfirm);
        editText = dialogView.findViewById(R.id.editText);

        imgCancel.setOnClickListener(this);
        imgConfirm.setOnClickListener(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivMore) {
            // Stored before the dialog opens because rename, save and delete all act on selPath.
            selPath = recordAdapter.getItem(position).getPath();
            myMoreDialog.show();
        }
    }

}
