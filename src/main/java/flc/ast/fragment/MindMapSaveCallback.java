/*
 * Exports MindMapFragment's selected file to public storage in doBackground using
 * FileP2pUtil.copyPrivateImgToPublic. accept then closes the saving dialog that save() opened and
 * shows the export-success toast.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class MindMapSaveCallback implements RxUtil.Callback {
  public final MindMapFragment fragment;

  public MindMapSaveCallback(MindMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object result) {
    fragment.dismissDialog();
    ToastUtils.showShort(R.string.export_success);
  }

  @Override
  public final void doBackground(ObservableEmitter emitter) {
    FileP2pUtil.copyPrivateImgToPublic(fragment.mContext, MindMapFragment.getSelPath(fragment));
    // The empty string is only a completion signal; accept ignores it.
    emitter.onNext("");
  }
}
