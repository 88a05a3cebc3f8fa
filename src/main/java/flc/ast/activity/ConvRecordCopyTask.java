/*
 * Background job for the record screen that copies the file named by ConvRecordActivity's selPath.
 * Images go to public storage and all other files go to the internal files root. accept then
 * closes the dialog and toasts tip_save_suc without leaving the screen.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class ConvRecordCopyTask implements RxUtil.Callback {
    public final ConvRecordActivity activity;

    public ConvRecordCopyTask(ConvRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.tip_save_suc);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // Paths that ImageUtils.isImage accepts go through copyPrivateImgToPublic. All others are handed
        // to FileUtils.copy with a path built from PathUtils.getInternalAppFilesPath().
        if (ImageUtils.isImage(ConvRecordActivity.getSelPath(activity))) {
            FileP2pUtil.copyPrivateImgToPublic(activity.mContext, ConvRecordActivity.getSelPath(activity));
        } else {
            String extension = FileUtils.getFileExtension(ConvRecordActivity.getSelPath(activity));
            // Example: a selected path ending in notes.pdf is copied to <internal
            // files>/notes.pdf; a file name without an extension would end with a dot.
            String destPath = PathUtils.getInternalAppFilesPath() + "/" + FileUtils.getFileNameNoExtension(ConvRecordActivity.getSelPath(activity)) + "." + extension;
            FileUtils.copy(ConvRecordActivity.getSelPath(activity), destPath);
        }
        // This is emitted after either branch; the empty string carries no data.
        emitter.onNext("");
    }
}
