package flc.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Exports ToolFragment's selected file in the background. The ImageUtils.isImage check chooses which copy call
 * is used.
 */
public final class ToolSaveCallback implements RxUtil.Callback {
  public final ToolFragment fragment;

  public ToolSaveCallback(ToolFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object result) {
    ToolFragment f = fragment;
    f.dismissDialog();
    ToastUtils.showShort(R.string.export_success);
  }

  @Override
  public final void doBackground(ObservableEmitter emitter) {
    ToolFragment f = fragment;
    if (ImageUtils.isImage(ToolFragment.getSelPath(f))) {
      FileP2pUtil.copyPrivateImgToPublic(f.mContext, ToolFragment.getSelPath(f));
    } else {
      String ext = FileUtils.getFileExtension(ToolFragment.getSelPath(f));
      // The destination is PathUtils.getInternalAppFilesPath(), a slash, FileUtils.getFileNameNoExtension of the path, a dot and ext.
      String destPath = PathUtils.getInternalAppFilesPath() + "/" + FileUtils.getFileNameNoExtension(ToolFragment.getSelPath(f)) + "." + ext;
      FileUtils.copy(ToolFragment.getSelPath(f), destPath);
    }
    // Reached from both branches, so accept can dismiss the progress dialog.
    emitter.onNext("");
  }
}
