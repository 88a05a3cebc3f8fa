package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * The background step passes the current save path to FileP2pUtil. Then accept hides the dialog
 * and returns to HomeActivity.
 */
public final class ConvPdfRecordTask implements RxUtil.Callback {
    public final ConvPdfActivity activity;

    public ConvPdfRecordTask(ConvPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        ConvPdfActivity convPdfActivity = this.activity;
        convPdfActivity.dismissDialog();
        ToastUtils.showShort(R.string.tip_save_suc);
        convPdfActivity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        ConvPdfActivity convPdfActivity = this.activity;
        FileP2pUtil.copyPrivateVideoToPublic(convPdfActivity.mContext, ConvPdfActivity.getSavePath(convPdfActivity));
        // The emitted empty string only signals completion, and accept ignores its value.
        emitter.onNext("");
    }
}
