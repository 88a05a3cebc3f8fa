/*
 * Background job that copies ConvTextActivity's output file into the internal myConvRecord folder
 * under the same base name and extension. accept then closes the dialog, toasts
 * tip_save_record_suc and opens HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ConvTextRecordTask implements RxUtil.Callback {
    public final ConvTextActivity activity;

    public ConvTextRecordTask(ConvTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.tip_save_record_suc);
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String extension = FileUtils.getFileExtension(ConvTextActivity.getSavePath(activity));
        // Example: a save path ending in text.pdf gives <internal files>/myConvRecord/text.pdf; a
        // missing extension leaves a trailing dot.
        String destPath = PathUtils.getInternalAppFilesPath() + "/myConvRecord/" + FileUtils.getFileNameNoExtension(ConvTextActivity.getSavePath(activity)) + "." + extension;
        FileUtils.copy(ConvTextActivity.getSavePath(activity), destPath);
        emitter.onNext("");
    }
}
