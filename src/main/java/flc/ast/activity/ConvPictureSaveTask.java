package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Copies the converted result, then reports tip_save_suc and returns to HomeActivity.
 */
public final class ConvPictureSaveTask implements RxUtil.Callback {
    public final ConvPictureActivity activity;

    public ConvPictureSaveTask(ConvPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        ConvPictureActivity convPictureActivity = this.activity;
        convPictureActivity.dismissDialog();
        ToastUtils.showShort(R.string.tip_save_suc);
        convPictureActivity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        ConvPictureActivity convPictureActivity = this.activity;
        // getSavePath is read three times, so it must stay fixed during the copy.
        String extension = FileUtils.getFileExtension(ConvPictureActivity.getSavePath(convPictureActivity));
        // Unlike ConvPictureRecordTask, this path has no myConvRecord folder inserted.
        String destPath = PathUtils.getInternalAppFilesPath() + "/" + FileUtils.getFileNameNoExtension(ConvPictureActivity.getSavePath(convPictureActivity)) + "." + extension;
        FileUtils.copy(ConvPictureActivity.getSavePath(convPictureActivity), destPath);
        emitter.onNext("");
    }
}
