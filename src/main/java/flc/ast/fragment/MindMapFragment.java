/*
 * Shows up to three saved mind-map files from the app's myMindMapRecord folder in a two-column
 * grid and offers rename, export and delete for each through two dialogs built once in initView.
 * Tapping an item's more icon stores its path in selPath, and every later action in either dialog
 * works on that path. Export and delete run in RxUtil callbacks that read selPath through
 * getSelPath and refresh through reloadData. The list reloads on each onResume and after rename
 * and delete.
 */
package flc.ast.fragment;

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

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.MindMapActivity;
import flc.ast.activity.MindMapRecordActivity;
import flc.ast.adapter.MindMapRecordAdapter;
import flc.ast.databinding.FragmentMindMapBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class MindMapFragment extends BaseNoModelFragment<FragmentMindMapBinding> {
    private MindMapRecordAdapter recordAdapter;
    /**
     * Path of the item chosen through its more icon; empty until one is chosen.
     */
    private String selPath = "";

    /**
     * Created once in initView and reused for every item.
     */
    private Dialog myMoreDialog, myRenameDialog;
    /**
     * The rename dialog's input, reused across renames; it is cleared after cancel and after a
     * successful rename.
     */
    private EditText editText;

    // Used by the background save and delete callbacks
    public static String getSelPath(MindMapFragment fragment) {
        return fragment.selPath;
    }

    public static void reloadData(MindMapFragment fragment) {
        fragment.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mind_map;
    }

    @Override
    public void initView() {
      EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.flEvent1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.flEvent5);
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.rvMindRecord.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new MindMapRecordAdapter();
        mDataBinding.rvMindRecord.setAdapter(recordAdapter);
        // Only the ivMore child view raises onItemChildClick.
        recordAdapter.addChildClickViewIds(R.id.ivMore);
        recordAdapter.setOnItemChildClickListener(this);
        // Both dialogs are built here, before any click can reach onClickCallback, which uses them
        // directly.
        moreDialog();
        renameDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made while the fragment was not visible.
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSetting:
                MindMapActivity.start(mContext, null);
                break;
            case R.id.ivRecord:
                startActivity(MindMapRecordActivity.class);
                break;
            case R.id.tvMdmRename:
                myMoreDialog.dismiss();
                myRenameDialog.show();
                break;
            case R.id.tvMdmSave:
                myMoreDialog.dismiss();
                save();
                break;
            case R.id.tvMdmDelete:
                myMoreDialog.dismiss();
                delete();
                break;
            case R.id.tvMdmCancel:
                myMoreDialog.dismiss();
                break;
            case R.id.ivRenameCancel:
                editText.setText("");
                myRenameDialog.dismiss();
                break;
            case R.id.ivRenameSave:
                // The text is not trimmed, so only an empty entry is rejected. The new name is the
                // entered text, a dot, and FileUtils.getFileExtension of the old path.
                String editStr = editText.getText().toString();
                if (TextUtils.isEmpty(editStr)) {
                    ToastUtils.showShort(getText(R.string.rename_empty));
                } else {
                    String newName = editStr + "." + FileUtils.getFileExtension(selPath);
                    FileUtils.rename(FileUtils.getFileByPath(selPath), newName);
                    myRenameDialog.dismiss();
                    editText.setText("");
                    // Reloads so the grid shows the renamed file.
                    getData();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivMore) {
            // The path is captured before the dialog opens, so rename, save and delete act on this
            // item.
            selPath = recordAdapter.getItem(position).getPath();
            myMoreDialog.show();
        }
    }


    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_more_mind_map, null);
        myMoreDialog.setContentView(contentView);
        // Not cancelable, so the user leaves only through one of its four buttons.
        myMoreDialog.setCancelable(false);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen, e.g. 972 px on a 1080 px wide screen; with bottom gravity, y
        // lifts the dialog 80 px off the bottom edge.
        params.width = (int) (dm.widthPixels * 0.9);
        params.y = 80;
        window.setAttributes(params);

        TextView tvMdmRename = contentView.findViewById(R.id.tvMdmRename);
        TextView tvMdmSave = contentView.findViewById(R.id.tvMdmSave);
        TextView tvMdmDelete = contentView.findViewById(R.id.tvMdmDelete);
        TextView tvMdmCancel = contentView.findViewById(R.id.tvMdmCancel);

        tvMdmRename.setOnClickListener(this);
        tvMdmSave.setOnClickListener(this);
        tvMdmDelete.setOnClickListener(this);
        tvMdmCancel.setOnClickListener(this);
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_mind_map_rename, null);
        myRenameDialog.setContentView(contentView);
        // Cancelable with the back key; that path skips the cancel button's clearing of editText,
        // so typed text stays for the next open.
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of the screen, e.g. 864 px on a 1080 px wide screen.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);
        ImageView ivRenameCancel = contentView.findViewById(R.id.ivRenameCancel);
        ImageView ivRenameSave = contentView.findViewById(R.id.ivRenameSave);
        editText = contentView.findViewById(R.id.etInput);
        ivRenameCancel.setOnClickListener(this);
        ivRenameSave.setOnClickListener(this);
    }

    private void getData() {
        // Only the first three entries are kept, in the order FileUtils returns them.
        List<File> allFiles = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/myMindMapRecord");
        if (allFiles.size() > 3) {
            allFiles = allFiles.subList(0, 3);
        }
        // With no files the list is hidden and tvMindNoData is shown instead.
        if (allFiles.size() > 0) {
            recordAdapter.setList(allFiles);
            mDataBinding.rvMindRecord.setVisibility(View.VISIBLE);
            mDataBinding.tvMindNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvMindRecord.setVisibility(View.GONE);
            mDataBinding.tvMindNoData.setVisibility(View.VISIBLE);
        }
    }

    private void save() {
        // MindMapSaveCallback.accept dismisses the saving dialog shown here.
        showDialog(getString(R.string.dialog_saving));
        RxUtil.create(new MindMapSaveCallback(this));
    }

    private void delete() {
        // Runs without a progress dialog; MindMapDeleteCallback reloads the list when it finishes.
        RxUtil.create(new MindMapDeleteCallback(this));
    }
}
