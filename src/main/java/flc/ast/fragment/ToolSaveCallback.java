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
    fragment.dismissDialog();
    ToastUtils.showShort(R.string.export_success);
  }

  @Override
  public final void doBackground(ObservableEmitter emitter) {
    if (ImageUtils.isImage(ToolFragment.getSelPath(fragment))) {
      FileP2pUtil.copyPrivateImgToPublic(fragment.mContext, ToolFragment.getSelPath(fragment));
    } else {
      String ext = FileUtils.getFileExtension(ToolFragment.getSelPath(fragment));
      // The destination is PathUtils.getInternalAppFilesPath(), a slash, FileUtils.getFileNameNoExtension of the path, a dot and ext.
      String destPath = PathUtils.getInternalAppFilesPath() + "/" + FileUtils.getFileNameNoExtension(ToolFragment.getSelPath(fragment)) + "." + ext;
      FileUtils.copy(ToolFragment.getSelPath(fragment), destPath);
    }
    // Reached from both branches, so accept can dismiss the progress dialog.
    emitter.onNext("");
  }
}
