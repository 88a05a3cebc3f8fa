/*
 * Exports the selected mind-map record: doBackground copies the image at the activity's selected
 * path from private to public storage and emits one value, and accept then closes the activity's
 * dialog and shows a save-success toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class MindMapRecordExportCallback implements RxUtil.Callback {

    public final MindMapRecordActivity activity;

    public MindMapRecordExportCallback(MindMapRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_file_suc);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        FileP2pUtil.copyPrivateImgToPublic(activity.mContext, MindMapRecordActivity.getSelPath(activity));
        emitter.onNext("");
    }
}
