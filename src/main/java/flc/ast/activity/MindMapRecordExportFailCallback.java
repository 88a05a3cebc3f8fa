/*
 * Removes a mind-map record: doBackground deletes the file at the activity's selected path and
 * emits one value, and accept then shows a delete-success toast and reloads the record list so the
 * removed file drops out.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class MindMapRecordExportFailCallback implements RxUtil.Callback {

    public final MindMapRecordActivity activity;

    public MindMapRecordExportFailCallback(MindMapRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        ToastUtils.showShort(activity.getString(R.string.delete_suc));
        MindMapRecordActivity.loadData(activity);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        FileUtils.delete(MindMapRecordActivity.getSelPath(activity));
        emitter.onNext("");
    }
}
