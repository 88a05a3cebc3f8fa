/*
 * Download callback that closes the CollectActivity progress dialog once a download ends and shows
 * a short toast: tip_save_suc on completion, tip_save_fail on failure.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.R;

public final class CollectDownloadListener implements Downloader.ICallback {
    /**
     * The activity whose dialog both end callbacks dismiss, and whose strings onComplete reads.
     */
    public final CollectActivity activity;

    public CollectDownloadListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Uri uri) {
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(R.string.tip_save_suc));
    }

    /**
     * Progress and start events are ignored, so the dialog never shows a percentage.
     */
    @Override
    public final void onProgress(long current, long total, int progress) {
    }

    @Override
    public final void onFail(FailCause cause) {
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.tip_save_fail);
    }

    @Override
    public final void onStart(int taskId) {
    }
}
