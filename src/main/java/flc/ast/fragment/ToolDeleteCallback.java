/*
 * Deletes ToolFragment's selected file in doBackground, then in accept shows the delete-success
 * toast and has ToolFragment reload its data.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ToolDeleteCallback implements RxUtil.Callback {
  public final ToolFragment fragment;

  public ToolDeleteCallback(ToolFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object result) {
    ToastUtils.showShort(fragment.getString(R.string.delete_success));
    ToolFragment.reloadData(fragment);
  }

  @Override
  public final void doBackground(ObservableEmitter emitter) {
    FileUtils.delete(ToolFragment.getSelPath(fragment));
    // The emitted empty string is only a signal; accept does not read it.
    emitter.onNext("");
  }
}
