/*
 * Background job that copies ConvPictureActivity's output file straight into the internal files
 * root rather than the myConvRecord folder. accept then closes the dialog, toasts tip_save_suc and
 * opens HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ConvPictureSaveTask implements RxUtil.Callback {
    public final ConvPictureActivity activity;

    public ConvPictureSaveTask(ConvPictureActivity activity) {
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
        String extension = FileUtils.getFileExtension(ConvPictureActivity.getSavePath(activity));
        // Example: scan.pdf lands at <internal files>/scan.pdf, so it is kept apart from the
        // copies under myConvRecord.
        String destPath = PathUtils.getInternalAppFilesPath() + "/" + FileUtils.getFileNameNoExtension(ConvPictureActivity.getSavePath(activity)) + "." + extension;
        FileUtils.copy(ConvPictureActivity.getSavePath(activity), destPath);
        emitter.onNext("");
    }
}
