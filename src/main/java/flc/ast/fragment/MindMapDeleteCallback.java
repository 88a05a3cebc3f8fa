package flc.ast.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.i_2;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Deletes the selected record in the background, then toasts and reloads the list so the entry
 * disappears.
 */
public final class MindMapDeleteCallback implements RxUtil.Callback {
  public final MindMapFragment fragment;

  public MindMapDeleteCallback(MindMapFragment f) {
    fragment = f;
  }

  @Override
  public final void accept(Object s) {
    MindMapFragment f = fragment;
    ToastUtils.b(f.getString(R.string.delete_success));
    MindMapFragment.reloadData(f);
  }

  @Override
  public final void doBackground(ObservableEmitter e) {
    i_2.f(MindMapFragment.getSelPath(fragment));
    // A single emission triggers accept. Its value is unused.
    e.onNext("");
  }
}
