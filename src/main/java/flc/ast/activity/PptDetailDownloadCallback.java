/*
 * Handles the end of a download started from the PPT detail activity: completion and failure each
 * close the activity's dialog, then show either a saved toast or a download-failed toast.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.R;

public final class PptDetailDownloadCallback implements Downloader.ICallback {

    public final PptDetailActivity activity;

    public PptDetailDownloadCallback(PptDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Start and progress events do nothing, so the dialog shows no progress while the download
     * runs.
     */
    @Override
    public final void onStart(int msgWhat) {
    }

    @Override
    public final void onProgress(long curSize, long totalSize, int progress) {
    }

    @Override
    public final void onComplete(Uri uri) {
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(R.string.save_file_suc));
    }

    @Override
    public final void onFail(FailCause failCause) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.download_fail);
    }
}
