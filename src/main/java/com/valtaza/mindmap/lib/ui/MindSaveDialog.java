/*
 * Asks for a file name and writes the current layout tree to a file through MindUtil. Callers set
 * the tree model, and optionally the layout type and listener, before the user presses save. A
 * save click runs MindSaveClickListener, then handleSaveClick, onSaveClick and handleSave.
 * handleSave validates the name, saves, reports the result by toast and closes the dialog.
 */
package com.valtaza.mindmap.lib.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.mindmap.lib.R;
import com.valtaza.mindmap.lib.core.layout.MindLayoutType;
import com.valtaza.mindmap.lib.core.model.DefNodeData;
import com.valtaza.mindmap.lib.core.model.LayoutTreeModel;
import com.valtaza.mindmap.lib.core.util.MindUtil;
import com.valtaza.mindmap.lib.databinding.DialogMdmSaveBinding;

import stark.common.basic.base.BaseEventDialog;

public class MindSaveDialog extends BaseEventDialog<DialogMdmSaveBinding> {

    /**
     * Handed unchanged to MindUtil.saveTreeModel2File, so it must be set before save is pressed.
     */
    private LayoutTreeModel<DefNodeData> layoutTreeModel;
    private MindLayoutType layoutType;
    private IListener listener;

    public void setLayoutTreeModel(LayoutTreeModel<DefNodeData> layoutTreeModel) {
        this.layoutTreeModel = layoutTreeModel;
    }

    public void setLayoutType(MindLayoutType layoutType) {
        this.layoutType = layoutType;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener {
        void onSaveSuccess();
    }

    public MindSaveDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_mdm_save;
    }

    @Override
    public void initContentView(View contentView) {
        mContentDataBinding.tvLeft.setOnClickListener(new MindSaveClickListener(this, 0));
        mContentDataBinding.tvRight.setOnClickListener(new MindSaveClickListener(this, 1));
    }

    // Entry points used by MindSaveClickListener
    public static void handleCancelClick(MindSaveDialog dialog, View view) {
        dialog.onCancelClick(view);
    }

    public static void handleSaveClick(MindSaveDialog dialog, View view) {
        dialog.onSaveClick(view);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSaveClick(View view) {
        handleSave();
    }

    private void handleSave() {
        // The name is trimmed, so surrounding spaces never reach the file name check or the saved
        // file.
        String name = mContentDataBinding.etInput.getText().toString().trim();
        // An empty or whitespace-only name is refused and focus returns to the field, keeping the
        // dialog open for another try.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.mdm_please_input_file_name);
            mContentDataBinding.etInput.requestFocus();
            return;
        }
        // A name MindUtil reports as already taken is also refused with the dialog still open, so
        // the user must pick another.
        if (MindUtil.isFileNameExist(name)) {
            ToastUtils.showShort(R.string.mdm_file_name_duplicate);
            mContentDataBinding.etInput.requestFocus();
            return;
        }

        boolean isSaveDone = MindUtil.saveTreeModel2File(name, layoutTreeModel);
        // The listener hears only about success; a failed save is reported to the user solely by
        // the toast below.
        if (listener != null) {
            if (isSaveDone) {
                listener.onSaveSuccess();
            }
        }

        ToastUtils.showShort(isSaveDone ? R.string.mdm_save_success_later_find : R.string.mdm_save_fail_again);
        // The dialog closes after every save attempt that passes validation, successful or not, so
        // retrying after a failure means reopening it.
        dismiss();
    }
}
