package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Stores the text result under a path containing myConvRecord, then reports tip_save_record_suc
 * and returns to HomeActivity.
 */
public final class ConvTextRecordTask implements RxUtil.Callback {
    public final ConvTextActivity activity;

    public ConvTextRecordTask(ConvTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        ConvTextActivity convTextActivity = this.activity;
        convTextActivity.dismissDialog();
        ToastUtils.showShort(R.string.tip_save_record_suc);
        convTextActivity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        ConvTextActivity convTextActivity = this.activity;
        // getSavePath is read three times and must not change during the copy.
        String extension = FileUtils.getFileExtension(ConvTextActivity.getSavePath(convTextActivity));
        String destPath = PathUtils.getInternalAppFilesPath() + "/myConvRecord/" + FileUtils.getFileNameNoExtension(ConvTextActivity.getSavePath(convTextActivity)) + "." + extension;
        FileUtils.copy(ConvTextActivity.getSavePath(convTextActivity), destPath);
        emitter.onNext("");
    }
}
