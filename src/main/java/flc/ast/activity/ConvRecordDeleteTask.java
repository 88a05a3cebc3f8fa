/*
 * Used by ConvRecordActivity to remove the entry held in its selPath.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Runs FileUtils.delete on the selected path in the background, then reports tip_delete_suc and reloads
 * the record list.
 */
public final class ConvRecordDeleteTask implements RxUtil.Callback {
    public final ConvRecordActivity activity;

    public ConvRecordDeleteTask(ConvRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        // Unlike the copy jobs, this dismisses no dialog; refreshData reloads the list so the
        // deleted entry disappears.
        ToastUtils.showShort(activity.getString(R.string.tip_delete_suc));
        ConvRecordActivity.refreshData(activity);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The path is read when the job runs, so selPath must still name the chosen entry at that
        // moment.
        FileUtils.delete(ConvRecordActivity.getSelPath(this.activity));
        emitter.onNext("");
    }
}
