/*
 * Builds a PDF from the image paths in the static listPath as soon as data init runs, then lets
 * the user download it, record it or share it. The result listener and the two save tasks share
 * savePath through the static accessors, and shareFile offers that path through the system
 * chooser.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ui.click.ClickDispatcher;

import com.valtaza.pdf.lib.model.PdfUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityConvPictureBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class ConvPictureActivity extends BaseAc<ActivityConvPictureBinding> {
    /**
     * Static and shared by all instances; initData reads it, so the paths must be in place before
     * launch, and it keeps its entries after this activity ends.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Stays empty until setSavePath fills it.
     */
    private String savePath = "";

    private void download() {
        showDialog(getString(R.string.saving));
        // download runs ConvPictureSaveTask, while saveToRecord runs ConvPictureRecordTask, each
        // after the saving dialog appears.
        RxUtil.create(new ConvPictureSaveTask(this));
    }

    public static void handleClick(ConvPictureActivity activity, View view) {
        activity.handleBackClick(view);
    }

    // Accessors for the background tasks
    public static String getSavePath(ConvPictureActivity activity) {
        return activity.savePath;
    }

    public static void setSavePath(ConvPictureActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    private void imgConvPdf() {
        PdfUtil.img2Pdf(listPath, new ConvResultListener(this, 1));
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void saveToRecord() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new ConvPictureRecordTask(this));
    }

    private void shareFile() {
        Uri uri = UriUtil.path2Uri(mContext, savePath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("application/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share File"));
    }

    @Override
    public void initData() {
        imgConvPdf();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 6));
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Only these three ids are handled here; back goes through ClickDispatcher.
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
        return R.layout.activity_conv_picture;
    }
}
