/*
 * Background job that copies ConvPictureActivity's output file into the app's internal
 * myConvRecord folder, keeping its base name and extension. accept then closes the dialog, toasts
 * tip_save_record_suc and returns to HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ConvPictureRecordTask implements RxUtil.Callback {
    public final ConvPictureActivity activity;

    public ConvPictureRecordTask(ConvPictureActivity activity) {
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
        String extension = FileUtils.getFileExtension(ConvPictureActivity.getSavePath(activity));
        // Example: a save path ending in scan.png becomes <internal files>/myConvRecord/scan.png;
        // the file name is rebuilt from the base name and the extension.
        String destPath = PathUtils.getInternalAppFilesPath() + "/myConvRecord/" + FileUtils.getFileNameNoExtension(ConvPictureActivity.getSavePath(activity)) + "." + extension;
        FileUtils.copy(ConvPictureActivity.getSavePath(activity), destPath);
        emitter.onNext("");
    }
}
