/*
 * Dispatches clicks from the edit screen's buttons to static handlers on MindEditActivity,
 * choosing the handler by an index fixed when the listener is built. Indexes 0 through 8 each map
 * to one handler. The clicked view is never inspected, so the index the caller passes alone
 * decides the action.
 */
package com.valtaza.mindmap.lib.ui;

import android.view.View;

public final class MindEditClickListener implements View.OnClickListener {
    public final int index;
    public final MindEditActivity activity;

    public MindEditClickListener(MindEditActivity mindEditActivity, int index) {
        this.index = index;
        this.activity = mindEditActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MindEditActivity.clickLayout(this.activity, view);
                return;
            case 1:
                MindEditActivity.clickExitDiscard(this.activity, view);
                return;
            case 2:
                MindEditActivity.clickExitSave(this.activity, view);
                return;
            case 3:
                MindEditActivity.clickBack(this.activity, view);
                return;
            case 4:
                MindEditActivity.clickSave(this.activity, view);
                return;
            case 5:
                MindEditActivity.clickShare(this.activity, view);
                return;
            case 6:
                MindEditActivity.clickExport(this.activity, view);
                return;
            case 7:
                MindEditActivity.clickAddNode(this.activity, view);
                return;
            case 8:
                MindEditActivity.clickAddSubNode(this.activity, view);
                return;
            // Index 9, and any value outside 0 to 8, falls through to clickLocCenter, so a wrong
            // index quietly runs that handler rather than throwing.
            default:
                MindEditActivity.clickLocCenter(this.activity, view);
                return;
        }
    }
}
