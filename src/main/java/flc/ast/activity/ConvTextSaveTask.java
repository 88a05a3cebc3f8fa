/*
 * Background job that copies ConvTextActivity's output file to public storage with
 * copyPrivateVideoToPublic. accept then closes the dialog, toasts tip_save_suc and opens
 * HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class ConvTextSaveTask implements RxUtil.Callback {
    public final ConvTextActivity activity;

    public ConvTextSaveTask(ConvTextActivity activity) {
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
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, ConvTextActivity.getSavePath(activity));
        // The empty string only signals completion; accept does not read it.
        emitter.onNext("");
    }
}
