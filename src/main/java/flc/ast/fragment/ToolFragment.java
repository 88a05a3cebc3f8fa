/*
 * Runs the tool screen. A three-entry grid starts the text, picture or PDF conversion screens, and
 * a list shows the files in the app's myConvRecord folder, read again on every resume. Choosing a
 * record stores its path in selPath and opens a bottom dialog. The dialog's save and delete
 * buttons start background work through RxUtil, with callback objects that are given this
 * fragment; getSelPath and reloadData are the static ways back into it.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.ConvPdfActivity;
import flc.ast.activity.ConvRecordActivity;
import flc.ast.activity.InputTextActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.ConvRecordAdapter;
import flc.ast.adapter.TypeAdapter;
import flc.ast.bean.MyConvRecordBean;
import flc.ast.bean.MyTypeBean;
import flc.ast.databinding.FragmentToolBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

/**
 * The conversion tools (text to PDF, pictures to PDF, PDF to images) and the conversion records,
 * each with save and delete.
 */
public class ToolFragment extends BaseNoModelFragment<FragmentToolBinding> {
    private TypeAdapter typeAdapter;
    private ConvRecordAdapter recordAdapter;
    private Dialog myMoreDialog;
    /**
     * Empty until a record is chosen; afterwards it holds the path of the record the dialog acts
     * on.
     */
    private String selPath = "";
    /**
     * registerForActivityResult must run before the fragment is created, and a field initializer
     * ensures that. A null uri, as when the picker is cancelled, starts nothing.
     */
    private final ActivityResultLauncher<String> pdfPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            // The uri travels through a static field, so it must be set before the activity
            // starts.
            ConvPdfActivity.uri = uri;
            startActivity(ConvPdfActivity.class);
        }
    });

    public static String getSelPath(ToolFragment fragment) {
        return fragment.selPath;
    }

    public static void reloadData(ToolFragment fragment) {
        fragment.getData();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initView() {
        mDataBinding.rvTool.setLayoutManager(new GridLayoutManager(mContext, 3));
        typeAdapter = new TypeAdapter();
        mDataBinding.rvTool.setAdapter(typeAdapter);
        // This order fixes the positions onItemClickCallback checks: 0 text, 1 pictures, 2 PDF.
        typeAdapter.setList(Arrays.asList(new MyTypeBean(getString(R.string.tool_text_pdf), R.drawable.tool_text),
                new MyTypeBean(getString(R.string.tool_pic_pdf), R.drawable.tool_pic),
                new MyTypeBean(getString(R.string.tool_pdf_pic), R.drawable.tool_pdf)));
        typeAdapter.setOnItemClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        recordAdapter = new ConvRecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        // Only the iv_more view inside a record row reports child clicks.
        recordAdapter.addChildClickViewIds(R.id.iv_more);
        recordAdapter.setOnItemChildClickListener(this);
        mDataBinding.tvAllRecord.setOnClickListener(this);
        myMoreDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_more_record, null);
        myMoreDialog.setContentView(dialogView);
        // Records here cannot be renamed, so that entry is hidden; the three remaining buttons
        // report to onClickCallback.
        dialogView.findViewById(R.id.tvRename).setVisibility(View.GONE);
        dialogView.findViewById(R.id.tvSave).setOnClickListener(this);
        dialogView.findViewById(R.id.tvDelete).setOnClickListener(this);
        dialogView.findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the folder again on each resume shows records added or removed while another
        // screen was in front.
        getData();
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Any adapter other than recordAdapter is the tool grid.
        if (adapter == recordAdapter) {
            selPath = recordAdapter.getItem(position).getPath();
            myMoreDialog.show();
        } else if (position == 0) {
            startActivity(InputTextActivity.class);
        } else if (position == 1) {
            startActivity(SelPictureActivity.class);
        } else {
            // Any position past 1 opens the system picker, limited to PDF files.
            pdfPicker.launch("application/pdf");
        }
    }

    @Override
    protected void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvAllRecord) {
            startActivity(ConvRecordActivity.class);
            // Returns before the dismiss below, which only the dialog's buttons need.
            return;
        }
        // Save, delete and cancel all close the dialog first; cancel does nothing more.
        myMoreDialog.dismiss();
        if (id == R.id.tvSave) {
            // Only saving shows a progress dialog before its background work starts.
            showDialog(getString(R.string.dialog_saving));
            RxUtil.create(new ToolSaveCallback(this));
        } else if (id == R.id.tvDelete) {
            RxUtil.create(new ToolDeleteCallback(this));
        }
    }

    private void getData() {
        List<MyConvRecordBean> list = new ArrayList<>();
        // Each file becomes one record holding its path, its name, its modification time to the
        // minute and its size.
        for (File file : FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/myConvRecord")) {
            list.add(new MyConvRecordBean(file.getPath(), file.getName(),
                    TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd HH:mm"), FileUtils.getSize(file), false));
        }
        recordAdapter.setList(list);
        // The no-record text shows only when the list is empty.
        mDataBinding.tvNoRecord.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
