/*
 * Serves both buttons of the save dialog with one class; the kind fixed at construction chooses
 * which static dispatch method of the dialog gets the click and its view.
 */
package listener;

import android.view.View;

import flc.ast.dialog.MyMindSaveDialog;

/**
 * Clicks of the save dialog: kind 0 cancels, any other kind saves.
 */
public final class SaveDialogClickListener implements View.OnClickListener {
    public final MyMindSaveDialog dialog;
    public final int kind;

    public SaveDialogClickListener(MyMindSaveDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            MyMindSaveDialog.dispatchCancelClick(dialog, v);
        } else {
            MyMindSaveDialog.dispatchSaveClick(dialog, v);
        }
    }
}
