/*
 * Asks for a file name and saves the mind map's LayoutTreeModel under it through MindUtil.
 * setLayoutTreeModel must be called before Save is tapped, since handleSave passes that model
 * straight to saveTreeModel2File. The two buttons reach onSaveClick and onCancelClick through
 * SaveDialogClickListener and the static dispatch methods.
 */
package flc.ast.dialog;

import listener.MindMapNodeEventListener;
import listener.SaveDialogClickListener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.mindmap.lib.core.layout.MindLayoutType;
import com.valtaza.mindmap.lib.core.model.DefNodeData;
import com.valtaza.mindmap.lib.core.model.LayoutTreeModel;
import com.valtaza.mindmap.lib.core.util.MindUtil;

import flc.ast.R;
import flc.ast.databinding.DialogMdmSaveBinding;

import stark.common.basic.base.BaseEventDialog;

public class MyMindSaveDialog extends BaseEventDialog<DialogMdmSaveBinding> {
  private LayoutTreeModel<DefNodeData> layoutTreeModel;
  private MindLayoutType layoutType;
  private MindMapNodeEventListener listener;

  public MyMindSaveDialog(@NonNull Activity activity) {
    super(activity);
  }

  // Entry points used by the click listener class
  public static void dispatchSaveClick(MyMindSaveDialog dialog, View view) {
    dialog.onSaveClick(view);
  }

  public static void dispatchCancelClick(MyMindSaveDialog dialog, View view) {
    dialog.onCancelClick(view);
  }

  /**
   * A blank or whitespace-only name, or one MindUtil reports as existing, keeps the dialog open
   * with a toast and focus on the input. Once a save is attempted the dialog always closes, with a
   * success or failure toast.
   */
  private void handleSave() {
    String fileName = mContentDataBinding.etInput.getText().toString().trim();
    if (TextUtils.isEmpty(fileName)) {
      ToastUtils.showShort(R.string.need_input);
      mContentDataBinding.etInput.requestFocus();
      return;
    }
    if (MindUtil.isFileNameExist(fileName)) {
      ToastUtils.showShort(R.string.already_exist);
      mContentDataBinding.etInput.requestFocus();
      return;
    }

    boolean saved = MindUtil.saveTreeModel2File(fileName, layoutTreeModel);
    // Tells the listener only on success.
    if (listener != null && saved) {
      listener.onSaved();
    }
    ToastUtils.showShort(saved ? R.string.save_success : R.string.save_failed);
    dismiss();
  }

  private void onCancelClick(View view) {
    dismiss();
  }

  private void onSaveClick(View view) {
    handleSave();
  }

  @Override
  public void initContentView(View rootView) {
    // SaveDialogClickListener gets 0 for tvLeft and 1 for tvRight.
    mContentDataBinding.tvLeft.setOnClickListener(new SaveDialogClickListener(this, 0));
    mContentDataBinding.tvRight.setOnClickListener(new SaveDialogClickListener(this, 1));
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.dialog_mdm_save;
  }

  /**
   * Only the reference is kept, so the model's state at the moment Save is tapped is what gets
   * written.
   */
  public void setLayoutTreeModel(LayoutTreeModel<DefNodeData> layoutTreeModel) {
    this.layoutTreeModel = layoutTreeModel;
  }

  public void setLayoutType(MindLayoutType layoutType) {
    this.layoutType = layoutType;
  }

  public void setListener(MindMapNodeEventListener listener) {
    this.listener = listener;
  }
}
