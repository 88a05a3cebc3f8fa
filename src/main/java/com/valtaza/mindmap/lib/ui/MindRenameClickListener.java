/*
 * Forwards a click to MindRenameDialog. Index 0 goes to the cancel handler and every other index
 * to the rename handler, letting one class serve both dialog buttons.
 */
package com.valtaza.mindmap.lib.ui;

import android.view.View;

public final class MindRenameClickListener implements View.OnClickListener {
    public final int index;
    public final MindRenameDialog dialog;

    public MindRenameClickListener(MindRenameDialog mindRenameDialog, int index) {
        this.index = index;
        this.dialog = mindRenameDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MindRenameDialog.handleCancelClick(this.dialog, view);
                return;
            // MindRenameDialog passes 1 for tvRight, but any nonzero index would reach rename.
            default:
                MindRenameDialog.handleRenameClick(this.dialog, view);
                return;
        }
    }
}
