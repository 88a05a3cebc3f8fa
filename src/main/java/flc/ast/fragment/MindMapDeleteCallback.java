/*
 * Deletes MindMapFragment's selected record file in doBackground, then in accept shows the
 * delete-success toast and reloads the fragment's list so the file disappears from it.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class MindMapDeleteCallback implements RxUtil.Callback {
  public final MindMapFragment fragment;

  public MindMapDeleteCallback(MindMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object result) {
    ToastUtils.showShort(fragment.getString(R.string.delete_success));
    MindMapFragment.reloadData(fragment);
  }

  @Override
  public final void doBackground(ObservableEmitter emitter) {
    FileUtils.delete(MindMapFragment.getSelPath(fragment));
    // The emitted empty string carries no data; accept ignores its argument.
    emitter.onNext("");
  }
}
