/*
 * Shows a two-button confirmation dialog, and fills character attributes with fixed values: 12 pt
 * black text, not bold, not italic, at scale 100.
 */
package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

import model.Element;
import view.CharAttr;

/**
 * Shared helpers.
 */
public class Utils {

    /**
     * Asks the message with OK and Cancel; the listeners get the answer.
     */
    public static void showConfirm(Activity activity, String message, DialogInterface.OnClickListener onOk,
            DialogInterface.OnClickListener onCancel) {
        // Not cancelable, so back or an outside tap cannot close it; the dialog ends only through
        // OK or Cancel, each reaching its listener.
        new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .setNegativeButton(android.R.string.cancel, onCancel)
                .setCancelable(false)
                .show();
    }

    /** Stand-in for the character-attribute lookup: plain 12 pt black text at full scale. */
    public static void fillCharAttr(CharAttr attr, Element.Attributes paragraph, Element.Attributes leaf) {
        attr.bold = false;
        attr.italic = false;
        attr.fontSize = 12;
        attr.fontScale = 100;
        attr.fontColor = Color.BLACK;
    }
}
