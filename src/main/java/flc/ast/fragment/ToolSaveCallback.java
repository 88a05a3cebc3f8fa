package flc.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.n_2;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Exports ToolFragment's selected file in the background. The h_2.I check chooses which copy call
 * is used.
 */
public final class ToolSaveCallback implements RxUtil.Callback {
  public final ToolFragment fragment;

  public ToolSaveCallback(ToolFragment f) {
    fragment = f;
  }

  @Override
  public final void accept(Object s) {
    ToolFragment f = fragment;
    f.dismissDialog();
    ToastUtils.a(R.string.export_success);
  }

  @Override
  public final void doBackground(ObservableEmitter e) {
    ToolFragment f = fragment;
    if (h_2.I(ToolFragment.getSelPath(f))) {
      FileP2pUtil.copyPrivateImgToPublic(f.mContext, ToolFragment.getSelPath(f));
    } else {
      String ext = i_2.k(ToolFragment.getSelPath(f));
      // The destination is n_2.b(), then i_2.m of the path, a dot and ext, joined with no
      // separator added between them.
      String destPath = n_2.b() + i_2.m(ToolFragment.getSelPath(f)) + "." + ext;
      i_2.a(ToolFragment.getSelPath(f), destPath);
    }
    // Reached from both branches, so accept can dismiss the progress dialog.
    e.onNext("");
  }
}
