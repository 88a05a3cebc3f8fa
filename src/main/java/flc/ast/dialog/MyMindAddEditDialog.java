/*
 * Lets the user add or edit one mind-map node: it shows the node's text, font size, text color and
 * background color, and on confirm writes the checked values back into the same DefNodeData object
 * and passes it to NodeEditListener. Instances come only from createAddDialog or createEditDialog,
 * which fix the mode; the mode picks the title and whether Delete is shown. setNodeData is
 * expected before the user taps Confirm or a color swatch, because those paths write into nodeData
 * directly.
 */
package flc.ast.dialog;

import listener.ColorPickListener;
import listener.DialogClickListener;
import listener.NodeEditListener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.colorpicker.lib.ColorPicker;
import com.valtaza.mindmap.lib.core.model.DefNodeData;

import flc.ast.R;
import flc.ast.databinding.DialogMdmEditNodeBinding;

import stark.common.basic.base.BaseEventDialog;
import stark.common.basic.utils.Str2NumUtil;

public class MyMindAddEditDialog extends BaseEventDialog<DialogMdmEditNodeBinding> {
  /**
   * Mode values stored in type; initContentView treats any value other than TYPE_ADD as edit mode.
   */
  private static final int TYPE_ADD = 1;
  private static final int TYPE_EDIT = 2;
  /**
   * The node is changed in place; confirm and the color picker mutate this object, not a copy.
   */
  private DefNodeData nodeData;
  /**
   * Read only in add mode, to choose between the child-node and sibling-node title.
   */
  private boolean isAddSubNode;
  private int type;
  private NodeEditListener listener;

  /**
   * Private so callers must go through the two factories, which set type.
   */
  private MyMindAddEditDialog(@NonNull Activity context) {
    super(context);
  }

  // Entry points used by the click and color listener classes
  public static void dispatchCancelClick(MyMindAddEditDialog dialog, View view) {
    dialog.onCancelClick(view);
  }

  public static void dispatchColorPicked(MyMindAddEditDialog dialog, boolean isBgOrText, int color) {
    dialog.onColorPicked(isBgOrText, color);
  }

  public static void dispatchDeleteClick(MyMindAddEditDialog dialog, View view) {
    dialog.onDeleteClick(view);
  }

  public static void dispatchTextColorClick(MyMindAddEditDialog dialog, View view) {
    dialog.onTextColorClick(view);
  }

  public static void dispatchBgColorClick(MyMindAddEditDialog dialog, View view) {
    dialog.onBgColorClick(view);
  }

  public static void dispatchConfirmClick(MyMindAddEditDialog dialog, View view) {
    dialog.onConfirmClick(view);
  }

  /**
   * 创建添加节点对话框
   *
   * @param context       Activity
   * @param isAddSubNode  是否添加子节点
   */
  public static MyMindAddEditDialog createAddDialog(@NonNull Activity context, boolean isAddSubNode) {
    MyMindAddEditDialog dlg = new MyMindAddEditDialog(context);
    dlg.type = TYPE_ADD;
    dlg.isAddSubNode = isAddSubNode;
    return dlg;
  }

  /**
   * 创建编辑节点对话框
   *
   * @param context Activity
   */
  public static MyMindAddEditDialog createEditDialog(@NonNull Activity context) {
    MyMindAddEditDialog dlg = new MyMindAddEditDialog(context);
    dlg.type = TYPE_EDIT;
    return dlg;
  }

  /**
   * Text is checked first, then size; the first failing field gets a toast and the focus, and the
   * method returns without dismissing. With no listener set it returns at once, so nothing is
   * checked or stored and the dialog stays open.
   */
  private void handleClickConfirm() {
    if (listener == null) {
      return;
    }

    String str = mContentDataBinding.etNodeText.getText().toString().trim();
    if (TextUtils.isEmpty(str)) {
      ToastUtils.showShort(R.string.need_input);
      mContentDataBinding.etNodeText.requestFocus();
      return;
    }
    // Stored before the size is checked, so a rejected size still leaves the new text in nodeData.
    nodeData.text = str;

    str = mContentDataBinding.etNodeSize.getText().toString().trim();
    if (TextUtils.isEmpty(str)) {
      ToastUtils.showShort(R.string.need_input);
      mContentDataBinding.etNodeSize.requestFocus();
      return;
    }
    // The cast truncates the float: a parsed 6.9 gives 6 and passes, while 5.9 gives 5 and is
    // rejected below.
    int value = (int) Str2NumUtil.parse(str, 6f);
    if (value < 6) {
      ToastUtils.showShort(getContext().getString(R.string.min_font_size_tip1, 6));
      mContentDataBinding.etNodeSize.requestFocus();
      return;
    }
    nodeData.textSize = value;

    // The listener receives the same nodeData instance that was passed to setNodeData.
    listener.onConfirm(nodeData);
    dismiss();
  }

  private void onTextColorClick(View view) {
    showColorPicker(false);
  }

  private void onBgColorClick(View view) {
    showColorPicker(true);
  }

  private void onCancelClick(View view) {
    dismiss();
  }

  private void onConfirmClick(View view) {
    handleClickConfirm();
  }

  /**
   * Dismisses whether or not a listener is set.
   */
  private void onDeleteClick(View view) {
    if (listener != null) {
      listener.onDelNode();
    }
    dismiss();
  }

  /**
   * true targets the background color and false the text color; the matching swatch is repainted
   * at once, so the dialog shows the choice before confirm.
   */
  private void onColorPicked(boolean isBgOrText, int color) {
    if (isBgOrText) {
      nodeData.bgColor = color;
      mContentDataBinding.vBgColor.setBackgroundColor(color);
    } else {
      nodeData.textColor = color;
      mContentDataBinding.vTextColor.setBackgroundColor(color);
    }
  }

  /**
   * The picker opens on the node's current color for the chosen target.
   */
  private void showColorPicker(boolean isBgOrText) {
    ColorPicker colorPicker = new ColorPicker(getContext());
    colorPicker.setListener(new ColorPickListener(this, isBgOrText, 0));
    int selectedColor;
    if (isBgOrText) {
      selectedColor = nodeData.bgColor;
    } else {
      selectedColor = nodeData.textColor;
    }
    colorPicker.setColor(selectedColor);
    colorPicker.show();
  }

  /**
   * Returns early when no node data has been set yet, leaving the views as they are.
   */
  private void updateViewsContent() {
    if (nodeData == null) {
      return;
    }

    mContentDataBinding.etNodeText.setText(nodeData.text);
    mContentDataBinding.etNodeSize.setText(String.valueOf(nodeData.textSize));
    mContentDataBinding.vTextColor.setBackgroundColor(nodeData.textColor);
    mContentDataBinding.vBgColor.setBackgroundColor(nodeData.bgColor);
  }

  @Override
  public void initContentView(View rootView) {
    if (type == TYPE_ADD) {
      if (isAddSubNode) {
        mContentDataBinding.tvNodeTitle.setText(getContext().getString(R.string.add_child_node));
      } else {
        mContentDataBinding.tvNodeTitle.setText(getContext().getString(R.string.add_brother_node));
      }
    } else {
      mContentDataBinding.tvNodeTitle.setText(getContext().getString(R.string.edit_node));
    }
    mContentDataBinding.vTextColor.setOnClickListener(new DialogClickListener(this, 0));
    mContentDataBinding.vBgColor.setOnClickListener(new DialogClickListener(this, 1));
    mContentDataBinding.tvNodeCancel.setOnClickListener(new DialogClickListener(this, 2));
    mContentDataBinding.tvNodeConfirm.setOnClickListener(new DialogClickListener(this, 3));

    // tvNodeDelete is shown only in edit mode.
    mContentDataBinding.tvNodeDelete.setVisibility(type == TYPE_ADD ? View.GONE : View.VISIBLE);
    mContentDataBinding.tvNodeDelete.setOnClickListener(new DialogClickListener(this, 4));

    updateViewsContent();
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.dialog_mdm_edit_node;
  }

  public void setListener(NodeEditListener listener) {
    this.listener = listener;
  }

  /**
   * If the content binding already exists the views refresh now; otherwise initContentView fills
   * them when the dialog is built, so either call order works.
   */
  public void setNodeData(DefNodeData nodeData) {
    this.nodeData = nodeData;
    if (mContentDataBinding != null) {
      updateViewsContent();
    }
  }
}
