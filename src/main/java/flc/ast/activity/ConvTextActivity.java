/*
 * Turns the text in the static content field into a PDF as soon as the screen loads, showing a
 * progress dialog while PdfUtil works and passing it a callback built from this activity. The
 * resulting path is held in savePath, which is set only through the static setResultText, and
 * sharing reads it to build a content Uri. Download and save-to-record each show a loading dialog
 * and start their own RxUtil task with this activity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valtaza.pdf.lib.model.PdfUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityConvTextBinding;

import app.core.MultiTypeHolder;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class ConvTextActivity extends BaseAc<ActivityConvTextBinding> {
    public static void handleClick(ConvTextActivity activity, View view) {
        activity.onBackPressed();
    }


    private String savePath;
    /**
     * Static so that InputTextActivity can fill it before starting this screen; createPdf reads
     * whatever it holds when initData runs.
     */
    public static String content;

    public static String getSavePath(ConvTextActivity activity) {
        return activity.savePath;
    }

    public static void setResultText(ConvTextActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_conv_text;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rlRecord.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.tvDownload.setOnClickListener(this);
    }

    @Override
    public void initData() {
        createPdf();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_download:
                download();
                break;
            case R.id.iv_share:
                shareFile();
                break;
            case R.id.rl_record:
                saveToRecord();
                break;
        }
    }

    private void download() {
        showDialog(getString(R.string.tip_loading));
        RxUtil.create(new ConvTextSaveTask(this));
    }

    private void createPdf() {
        showDialog(getString(R.string.pdf_create));
        // The holder is cast and handed over as the IRetCallback that PdfUtil.createPdf takes; the
        // dialog shown above is not closed here.
        PdfUtil.createPdf(content, (IRetCallback) new MultiTypeHolder(this, 19));
    }

    private void saveToRecord() {
        showDialog(getString(R.string.tip_loading));
        RxUtil.create(new ConvTextRecordTask(this));
    }

    private void shareFile() {
        // savePath is assigned only through setResultText, so sharing depends on that call having
        // happened first.
        Uri pdfUri = UriUtil.path2Uri(mContext, savePath);
        //1、构建intent
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        //2、设置type为application/*
        intent.setType("application/*");
        //3、通过Intent的putExtra方法携带需要分享的数据Uri给目标应用
        intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        // createChooser shows a picker on every share instead of opening a default app; "Share
        // File" is its title.
        startActivity(Intent.createChooser(intent, "Share File"));
    }

}
