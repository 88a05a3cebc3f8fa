/*
 * Background job that copies ConvPdfActivity's output file into the app's internal myConvRecord
 * folder, keeping its base name and extension. accept then closes the dialog, toasts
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

public final class ConvPdfSaveTask implements RxUtil.Callback {
    public final ConvPdfActivity activity;

    public ConvPdfSaveTask(ConvPdfActivity activity) {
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
        String extension = FileUtils.getFileExtension(ConvPdfActivity.getSavePath(activity));
        // Example: a save path ending in report.pdf gives <internal
        // files>/myConvRecord/report.pdf; a path with no extension ends with a trailing dot.
        String destPath = PathUtils.getInternalAppFilesPath() + "/myConvRecord/" + FileUtils.getFileNameNoExtension(ConvPdfActivity.getSavePath(activity)) + "." + extension;
        FileUtils.copy(ConvPdfActivity.getSavePath(activity), destPath);
        emitter.onNext("");
    }
}
