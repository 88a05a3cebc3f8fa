/*
 * Shows a dialog for one mind-map node's text, text size, text colour and background colour. The
 * caller picks add or edit through a factory method, then passes the DefNodeData with setNodeData
 * and a listener with setListener. Confirm and colour picks write into that same object. The
 * listener is told on confirm or delete before the dialog closes.
 */
package com.valtaza.mindmap.lib.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.colorpicker.lib.ColorPicker;
import com.valtaza.mindmap.lib.R;
import com.valtaza.mindmap.lib.core.model.DefNodeData;
import com.valtaza.mindmap.lib.databinding.MindDialogAddEditNodeBinding;

import stark.common.basic.base.BaseEventDialog;
import stark.common.basic.utils.Str2NumUtil;

/**
 * Adds or edits one node. The DefNodeData given to setNodeData is edited in place; delete is
 * offered only when editing.
 */
public class MindAddEditDialog extends BaseEventDialog<MindDialogAddEditNodeBinding> {
    /**
     * Set only by createEditDialog. It decides whether delete is shown when the content view is
     * built.
     */
    private boolean isEdit;
    /**
     * Must be set before the content view is built, because initContentView reads it through
     * updateViews. The object is changed in place.
     */
    private DefNodeData nodeData;
    private IListener listener;

    private MindAddEditDialog(@NonNull Activity context) {
        super(context);
    }

    public static MindAddEditDialog createAddDialog(@NonNull Activity context) {
        return new MindAddEditDialog(context);
    }

    public static MindAddEditDialog createEditDialog(@NonNull Activity context) {
        MindAddEditDialog dialog = new MindAddEditDialog(context);
        dialog.isEdit = true;
        return dialog;
    }

    public interface IListener {
        void onConfirm(@NonNull DefNodeData nodeData);

        void onDelNode();
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void setNodeData(DefNodeData nodeData) {
        this.nodeData = nodeData;
        // Before the content view exists there are no views to fill; initContentView fills them
        // later from the stored data.
        if (mContentDataBinding != null) {
            updateViews();
        }
    }

    // Entry points used by MindAddEditClickListener
    public static void handleCancelClick(MindAddEditDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void handleConfirmClick(MindAddEditDialog dialog, View view) {
        dialog.onConfirmClick();
    }

    public static void handleTextColorClick(MindAddEditDialog dialog, View view) {
        dialog.showColorPicker(false);
    }

    public static void handleBgColorClick(MindAddEditDialog dialog, View view) {
        dialog.showColorPicker(true);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.mind_dialog_add_edit_node;
    }

    @Override
    protected void initContentView(View contentView) {
        mContentDataBinding.tvCancel.setOnClickListener(new MindAddEditClickListener(this, 0));
        mContentDataBinding.tvConfirm.setOnClickListener(new MindAddEditClickListener(this, 1));
        mContentDataBinding.vTextColor.setOnClickListener(new MindAddEditClickListener(this, 2));
        mContentDataBinding.vBgColor.setOnClickListener(new MindAddEditClickListener(this, 3));
        // When adding, delete is set to GONE, so it takes no room in the layout.
        mContentDataBinding.tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mContentDataBinding.tvDelete.setOnClickListener(this::onDeleteClick);
        // Fills the fields from nodeData, so setNodeData must already have been called when the
        // dialog is shown.
        updateViews();
    }

    private void updateViews() {
        mContentDataBinding.etText.setText(nodeData.text);
        mContentDataBinding.etTextSize.setText(String.valueOf(nodeData.textSize));
        mContentDataBinding.vTextColor.setBackgroundColor(nodeData.textColor);
        mContentDataBinding.vBgColor.setBackgroundColor(nodeData.bgColor);
    }

    /** Both fields must be filled and the size must be at least 6. */
    private void onConfirmClick() {
        // Both inputs are trimmed, so input made only of spaces counts as empty.
        String text = mContentDataBinding.etText.getText().toString().trim();
        String size = mContentDataBinding.etTextSize.getText().toString().trim();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(size)) {
            ToastUtils.showShort(R.string.mind_need_input);
            return;
        }
        // The float from Str2NumUtil.parse is cast to int, which drops the fraction toward zero:
        // 12.7 becomes 12, and 5.9 becomes 5, which the next check refuses.
        int value = (int) Str2NumUtil.parse(size, 6f);
        if (value < 6) {
            ToastUtils.showShort(getContext().getString(R.string.mind_min_font_size_tip, 6));
            return;
        }
        // Text and size are written only after both checks pass; colours were already written by
        // the picker.
        nodeData.text = text;
        nodeData.textSize = value;
        if (listener != null) {
            listener.onConfirm(nodeData);
        }
        dismiss();
    }

    private void onDeleteClick(View view) {
        if (listener != null) {
            // Removing the node is left to the listener; the dialog only reports the click and
            // closes.
            listener.onDelNode();
        }
        dismiss();
    }

    private void showColorPicker(boolean isBg) {
        ColorPicker colorPicker = new ColorPicker(getContext());
        // A picked colour goes straight into nodeData and the swatch, and stays even if the dialog
        // is then cancelled.
        colorPicker.setListener(color -> {
            if (isBg) {
                nodeData.bgColor = color;
                mContentDataBinding.vBgColor.setBackgroundColor(color);
            } else {
                nodeData.textColor = color;
                mContentDataBinding.vTextColor.setBackgroundColor(color);
            }
        });
        colorPicker.setColor(isBg ? nodeData.bgColor : nodeData.textColor);
        colorPicker.show();
    }
}
