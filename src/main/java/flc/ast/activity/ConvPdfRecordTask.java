/*
 * Background job that copies the file at ConvPdfActivity's save path to public storage with
 * FileP2pUtil.copyPrivateVideoToPublic. accept then closes the dialog, toasts tip_save_suc and
 * opens HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class ConvPdfRecordTask implements RxUtil.Callback {
    public final ConvPdfActivity activity;

    public ConvPdfRecordTask(ConvPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.tip_save_suc);
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, ConvPdfActivity.getSavePath(activity));
        // The empty string only marks completion; it carries no data, and accept ignores its
        // argument.
        emitter.onNext("");
    }
}
