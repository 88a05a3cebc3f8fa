/*
 * Converts the PDF at the static uri into images as soon as data init runs, then lets the user
 * save, record or share the result. ConvResultListener and the two RxUtil tasks reach savePath
 * through the static accessors, and shareFile sends whatever savePath holds.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ui.click.ClickDispatcher;

import com.valtaza.pdf.lib.model.PdfUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityConvPdfBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class ConvPdfActivity extends BaseAc<ActivityConvPdfBinding> {
    /**
     * Read in initData, so it has to be set before this activity is started.
     */
    public static Uri uri;
    /**
     * Starts null and is only filled through setSavePath.
     */
    private String savePath;

    private void download() {
        showDialog(getString(R.string.saving));
        // download runs ConvPdfRecordTask, while saveToRecord below runs ConvPdfSaveTask, each
        // after the saving dialog appears.
        RxUtil.create(new ConvPdfRecordTask(this));
    }

    public static void handleClick(ConvPdfActivity activity, View view) {
        activity.handleBackClick(view);
    }

    // Accessors for the background tasks
    public static String getSavePath(ConvPdfActivity activity) {
        return activity.savePath;
    }

    public static void setSavePath(ConvPdfActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void pdfConvImg() {
        PdfUtil.pdf2Img(uri, new ConvResultListener(this, 0));
    }

    private void saveToRecord() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new ConvPdfSaveTask(this));
    }

    private void shareFile() {
        Uri fileUri = UriUtil.path2Uri(mContext, savePath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        startActivity(Intent.createChooser(intent, "Share File"));
    }

    @Override
    public void initData() {
        pdfConvImg();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 5));
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Only these three ids are handled here; back goes through ClickDispatcher.
        int id = view.getId();
        if (id == R.id.ivDownload) {
            download();
        } else if (id == R.id.ivRecord) {
            saveToRecord();
        } else if (id == R.id.ivShare) {
            shareFile();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_conv_pdf;
    }
}
