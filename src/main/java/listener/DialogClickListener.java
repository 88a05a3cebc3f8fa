/*
 * Lets one listener class serve every button of the node dialog: the kind fixed at construction
 * chooses which static dispatch method of the dialog receives the click and the clicked view.
 */
package listener;

import android.view.View;

import flc.ast.dialog.MyMindAddEditDialog;

/**
 * Clicks of the node dialog by kind: 0 text colour, 1 background colour, 2 cancel, 3 confirm,
 * 4 delete.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final MyMindAddEditDialog dialog;
    public final int kind;

    public DialogClickListener(MyMindAddEditDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                MyMindAddEditDialog.dispatchTextColorClick(dialog, v);
                break;
            case 1:
                MyMindAddEditDialog.dispatchBgColorClick(dialog, v);
                break;
            case 2:
                MyMindAddEditDialog.dispatchCancelClick(dialog, v);
                break;
            case 3:
                MyMindAddEditDialog.dispatchConfirmClick(dialog, v);
                break;
            // Kind 4, and any kind outside 0 to 4, goes to delete.
            default:
                MyMindAddEditDialog.dispatchDeleteClick(dialog, v);
                break;
        }
    }
}
