/*
 * Listener shared by PDF-to-image and image-to-PDF conversion. onStart shows a converting dialog.
 * The matching onEnd overload closes it, toasts the result and stores the output path on the
 * activity. mode picks which activity type onStart casts to, while each onEnd overload casts to
 * its own type whatever mode holds.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.pdf.lib.model.IPdf2ImgListener;
import com.valtaza.pdf.lib.model.IPdfCreateListener;

import flc.ast.BaseAc;
import flc.ast.R;

import java.util.List;

import support.DelayedTask;

public final class ConvResultListener implements IPdf2ImgListener, IPdfCreateListener {
    /**
     * 0 means activity is a ConvPdfActivity; any other value means a ConvPictureActivity.
     */
    public final int mode;
    public final BaseAc activity;

    public ConvResultListener(BaseAc activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onEnd(int code, List list) {
        ConvPdfActivity convPdfActivity = (ConvPdfActivity) this.activity;
        convPdfActivity.dismissDialog();
        // Only the first image produced is previewed and kept as the save path. A null or empty
        // list counts as failure and leaves the save path unchanged.
        if (list != null && list.size() != 0) {
            ToastUtils.showShort(R.string.conv_suc);
            Glide.with(convPdfActivity.mContext).load((String) list.get(0)).into(convPdfActivity.mDataBinding.ivImg);
            ConvPdfActivity.setSavePath(convPdfActivity, (String) list.get(0));
            return;
        }
        ToastUtils.showShort(R.string.conv_failed);
    }

    @Override
    public final void onStart() {
        switch (mode) {
            case 0:
                ConvPdfActivity convPdfActivity = (ConvPdfActivity) this.activity;
                convPdfActivity.showDialog(convPdfActivity.getString(R.string.tip_conving));
                return;
            default:
                ConvPictureActivity convPictureActivity = (ConvPictureActivity) this.activity;
                convPictureActivity.showDialog(convPictureActivity.getString(R.string.tip_conving));
                return;
        }
    }

    @Override
    public void onEnd(boolean suc, String outPath) {
        // Posts a DelayedTask built from 6, this listener and outPath on a new Handler, so it runs
        // one second later. The save path below is stored even when suc is false.
        new Handler().postDelayed(new DelayedTask(6, this, outPath), 1000L);
        ConvPictureActivity convPictureActivity = (ConvPictureActivity) this.activity;
        convPictureActivity.dismissDialog();
        ToastUtils.showShort(suc ? convPictureActivity.getString(R.string.conv_suc) : convPictureActivity.getString(R.string.conv_failed));
        ConvPictureActivity.setSavePath(convPictureActivity, outPath);
    }
}
