/*
 * Shows a dialog with a name field and two buttons, wired through MindRenameClickListener to
 * cancel or rename. The trimmed, non-empty name is handed to an IListener, and the dialog itself
 * renames nothing. setFileName works both before and after the content view exists, because the
 * name is kept in a field and copied into the input immediately when possible and again in
 * initContentView.
 */
package com.valtaza.mindmap.lib.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.mindmap.lib.R;
import com.valtaza.mindmap.lib.databinding.DialogMdmRenameBinding;

import stark.common.basic.base.BaseEventDialog;

public class MindRenameDialog extends BaseEventDialog<DialogMdmRenameBinding> {

    private String fileName;
    private IListener listener;

    public void setFileName(String fileName) {
        this.fileName = fileName;
        // Before the content view is inflated the binding is null, so the name is only stored here
        // and applied later by initContentView.
        if (mContentDataBinding != null) {
            mContentDataBinding.etInput.setText(fileName);
        }
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener {
        void onRename(String newName);

        void onCancel();
    }

    public MindRenameDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_mdm_rename;
    }

    @Override
    public void initContentView(View contentView) {
        mContentDataBinding.tvLeft.setOnClickListener(new MindRenameClickListener(this, 0));
        mContentDataBinding.tvRight.setOnClickListener(new MindRenameClickListener(this, 1));

        // Applies a name that was set before the view was inflated.
        mContentDataBinding.etInput.setText(fileName);
    }

    // Entry points used by MindRenameClickListener
    public static void handleRenameClick(MindRenameDialog dialog, View view) {
        dialog.onRenameClick(view);
    }

    public static void handleCancelClick(MindRenameDialog dialog, View view) {
        dialog.onCancelClick(view);
    }

    private void onCancelClick(View view) {
        // Cancel closes the dialog first and then tells the optional listener.
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onRenameClick(View view) {
        String newName = mContentDataBinding.etInput.getText().toString().trim();
        // A blank or whitespace-only entry such as "  " trims to "", shows a toast and leaves the
        // dialog open.
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.mdm_input_name);
            return;
        }

        // Unlike cancel, a valid rename does not dismiss the dialog, so the listener must close it
        // if it should close.
        if (listener != null) {
            listener.onRename(newName);
        }
    }
}
