/*
 * Lists the files stored in the myConvRecord folder of the app's internal files directory and lets
 * the user rename, delete or save each one from a bottom menu. getData rebuilds listShow from disk
 * and switches between the list and an empty-state image; it runs from initData and again after a
 * rename. Tapping an item's more icon stores that item's path in selPath before the menu opens,
 * and each menu action then reads selPath, so the path has to be set first. Deleting and saving
 * run as RxUtil tasks that are given this activity. The static getSelPath and refreshData give
 * code outside the class access to the chosen path and the reload.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ConvRecordAdapter;
import flc.ast.bean.MyConvRecordBean;
import flc.ast.databinding.ActivityConvRecordBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * 转换记录
 */
public class ConvRecordActivity extends BaseAc<ActivityConvRecordBinding> {
    /**
     * Static entry that sends a view click to the activity's back handling; the view argument is
     * not used.
     */
    public static void handleClick(ConvRecordActivity activity, View view) {
        activity.onBackPressed();
    }


    /**
     * Backing list for the adapter; getData clears and refills this same list on each reload
     * rather than replacing it.
     */
    private List<MyConvRecordBean> listShow = new ArrayList<>();
    private Dialog myMoreDialog;
    private Dialog myRenameDialog;
    private EditText editText;
    /**
     * Path of the record whose more icon was tapped last; it starts empty and is overwritten on
     * each tap, so rename, delete and save act on the latest choice.
     */
    private String selPath = "";

    ConvRecordAdapter recordAdapter;

    public static String getSelPath(ConvRecordActivity activity) {
        return activity.selPath;
    }

    public static void refreshData(ConvRecordActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_conv_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new ConvRecordAdapter();
        mDataBinding.recycleView.setAdapter(recordAdapter);
        // Only iv_more is registered as a child click view, so onItemChildClick receives clicks on
        // that icon alone.
        recordAdapter.addChildClickViewIds(R.id.iv_more);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
        // Both dialogs are built once here and reused; they must exist before any click handler
        // calls show on them or reads editText.
        moreDialog();
        renameDialog();
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Rebuilds the list from the files returned for the myConvRecord folder under PathUtils.getInternalAppFilesPath(), then
     * shows either the list or the empty-state image.
     */
    private void getData() {
        listShow.clear();
        List<File> list = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/myConvRecord");
        // When the folder holds no files the loop is skipped and listShow stays empty, which
        // selects the empty-state branch below.
        if (list.size() > 0) {
            for (File file : list) {
                // 复用线程内缓存的时间格式
                SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm");
                // Each bean holds the full path, the display name, the last-modified time in the
                // pattern above, and the size from FileUtils.getSize; the last argument always
                // starts as false.
                listShow.add(new MyConvRecordBean(file.getPath(), file.getName(),
                        format.format(new Date(file.lastModified())), FileUtils.getSize(file), false));
            }
        }

        if (listShow.size() > 0) {
            // Only the non-empty branch hands listShow to the adapter; the empty branch only swaps
            // which view is visible.
            recordAdapter.setList(listShow);
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            mDataBinding.ivPdf.setVisibility(View.GONE);
        } else {
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.ivPdf.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.iv_more:
                // The path is stored before the menu is shown because the menu's buttons read
                // selPath, not a list position.
                selPath = recordAdapter.getItem(position).getPath();
                myMoreDialog.show();
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                // Each menu action dismisses the menu first; the menu is not cancelable, so these
                // buttons, tvCancel included, are the only way to close it.
                myMoreDialog.dismiss();
                delete();
                break;
            case R.id.tvSave:
                myMoreDialog.dismiss();
                save();
                break;
            case R.id.tvCancel:
                myMoreDialog.dismiss();
                break;
            case R.id.tvRename:
                myMoreDialog.dismiss();
                // The rename dialog opens with selPath still naming the file chosen from the menu.
                myRenameDialog.show();
                break;
            case R.id.rename_cancel:
                // Clearing the field on cancel keeps the next rename from opening with the
                // previous input.
                editText.setText("");
                myRenameDialog.dismiss();
                break;
            case R.id.rename_confirm:
                String inputName = editText.getText().toString();
                // An empty name only shows a toast and returns, so the rename dialog stays open
                // for another try.
                if (TextUtils.isEmpty(inputName)) {
                    ToastUtils.showShort(getText(R.string.name_empty_tip));
                    return;
                } else {
                    String fileSuffix = FileUtils.getFileExtension(selPath);
                    // The value of FileUtils.getFileExtension(selPath) is appended after a dot, so the user enters only
                    // the part before it.
                    String newFileName = inputName + "." + fileSuffix;
                    // For example, input "notes" with selPath ending in "report.pdf" renames the
                    // file to "notes.pdf" in the same folder; the list is reloaded afterwards so
                    // the new name appears.
                    FileUtils.rename(FileUtils.getFileByPath(selPath), newFileName);
                    myRenameDialog.dismiss();
                    editText.setText("");
                    getData();
                }


                break;


        }
    }

    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_more_record, null);
        myMoreDialog.setContentView(dialogView);
        // Back presses and outside touches do not close this menu; only its own buttons dismiss
        // it.
        myMoreDialog.setCancelable(false);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen width, so a 1080 px wide screen gives 972 px; with bottom
        // gravity, y = 80 lifts the menu 80 px above the bottom edge.
        params.width = (int) (dm.widthPixels * 0.9);
        params.y = 80;
        window.setAttributes(params);
        TextView tvRename = dialogView.findViewById(R.id.tvRename);
        TextView tvSave = dialogView.findViewById(R.id.tvSave);
        TextView tvDelete = dialogView.findViewById(R.id.tvDelete);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        tvRename.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_record, null);
        myRenameDialog.setContentView(dialogView);
        // Unlike the menu, this dialog closes on back or an outside touch, which skips the text
        // reset done by rename_cancel.
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of the screen width, so 1080 px gives 864 px, centred by the gravity above.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);
        ImageView cancel = dialogView.findViewById(R.id.rename_cancel);
        ImageView confirm = dialogView.findViewById(R.id.rename_confirm);
        // Kept as a field because onClickCallback reads and clears it when the rename buttons are
        // clicked.
        editText = dialogView.findViewById(R.id.fileName);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    private void delete() {
        // The menu is already dismissed when this runs, and selPath still holds the path chosen
        // from it.
        RxUtil.create(new ConvRecordDeleteTask(this));
    }

    private void save() {
        // The loading dialog is shown before the copy task starts; it is not closed in this
        // method.
        showDialog(getString(R.string.tip_loading));
        RxUtil.create(new ConvRecordCopyTask(this));
    }
}
