package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Shared helpers.
 */
public class Utils {

    /**
     * Asks the message with OK and Cancel; the listeners get the answer.
     */
    public static void showConfirm(Activity activity, String message, DialogInterface.OnClickListener onOk,
            DialogInterface.OnClickListener onCancel) {
        new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .setNegativeButton(android.R.string.cancel, onCancel)
                .setCancelable(false)
                .show();
    }
}
