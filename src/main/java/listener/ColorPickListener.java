/*
 * Adapts the colour picker's callback to the node dialog. Each picked colour goes to the dialog's
 * static dispatchColorPicked together with the isBgOrText flag fixed at construction, so one class
 * serves both the background and the text pickers.
 */
package listener;

import com.valtaza.colorpicker.lib.ColorPicker;

import flc.ast.dialog.MyMindAddEditDialog;

/**
 * Hands a picked colour to the node dialog, for the background or the text as isBgOrText says.
 */
public final class ColorPickListener implements ColorPicker.IListener {
    public final MyMindAddEditDialog dialog;
    public final boolean isBgOrText;
    public final int kind;

    public ColorPickListener(MyMindAddEditDialog dialog, boolean isBgOrText, int kind) {
        this.dialog = dialog;
        this.isBgOrText = isBgOrText;
        this.kind = kind;
    }

    @Override
    public void onColorSelected(int color) {
        MyMindAddEditDialog.dispatchColorPicked(dialog, isBgOrText, color);
    }
}
