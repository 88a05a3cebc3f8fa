/*
 * Routes a click to MindSaveDialog. Index 0 triggers the cancel handler and any other index the
 * save handler, so both dialog buttons share one listener class.
 */
package com.valtaza.mindmap.lib.ui;

import android.view.View;

public final class MindSaveClickListener implements View.OnClickListener {
    public final int index;
    public final MindSaveDialog dialog;

    public MindSaveClickListener(MindSaveDialog mindSaveDialog, int index) {
        this.index = index;
        this.dialog = mindSaveDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MindSaveDialog.handleCancelClick(this.dialog, view);
                return;
            // MindSaveDialog passes 1 for tvRight, but any nonzero index saves.
            default:
                MindSaveDialog.handleSaveClick(this.dialog, view);
                return;
        }
    }
}
