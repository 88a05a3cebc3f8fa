/*
 * Routes a click to one of four MindAddEditDialog handlers. The handler is chosen by an integer
 * index fixed at construction, so one listener class can serve several buttons.
 */
package com.valtaza.mindmap.lib.ui;

import android.view.View;

public final class MindAddEditClickListener implements View.OnClickListener {
    public final int index;
    public final MindAddEditDialog dialog;

    public MindAddEditClickListener(MindAddEditDialog mindAddEditDialog, int index) {
        this.index = index;
        this.dialog = mindAddEditDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MindAddEditDialog.handleCancelClick(this.dialog, view);
                return;
            case 1:
                MindAddEditDialog.handleConfirmClick(this.dialog, view);
                return;
            case 2:
                MindAddEditDialog.handleTextColorClick(this.dialog, view);
                return;
            // Any index other than 0, 1 or 2 lands here, so an unexpected index still calls
            // handleBgColorClick instead of failing.
            default:
                MindAddEditDialog.handleBgColorClick(this.dialog, view);
                return;
        }
    }
}
