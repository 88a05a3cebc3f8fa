package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Copies the converted file to a path containing myConvRecord, then reports tip_save_record_suc
 * and returns to HomeActivity.
 */
public final class ConvPdfSaveTask implements RxUtil.Callback {
    public final ConvPdfActivity activity;

    public ConvPdfSaveTask(ConvPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        ConvPdfActivity convPdfActivity = this.activity;
        convPdfActivity.dismissDialog();
        ToastUtils.showShort(R.string.tip_save_record_suc);
        convPdfActivity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        ConvPdfActivity convPdfActivity = this.activity;
        // getSavePath is read three times, so it must not change while this runs.
        String extension = FileUtils.getFileExtension(ConvPdfActivity.getSavePath(convPdfActivity));
        String destPath = PathUtils.getInternalAppFilesPath() + "/myConvRecord/" + FileUtils.getFileNameNoExtension(ConvPdfActivity.getSavePath(convPdfActivity)) + "." + extension;
        FileUtils.copy(ConvPdfActivity.getSavePath(convPdfActivity), destPath);
        emitter.onNext("");
    }
}
