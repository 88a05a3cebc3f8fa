/*
 * Builder that collects a message, button texts and two optional listeners, then creates an
 * AlertDialog whose buttons get custom click handling. The buttons default to the system cancel
 * and OK strings, and only the right text can be changed. The buttons do not exist until the
 * dialog is shown, so the listeners are attached in an OnShowListener.
 */
package stark.common.basic.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A message with a left and a right button. A button click closes the dialog, then calls its
 * listener.
 */
public class GeneralEvtDialog {

    public static class Builder {
        private final Context context;
        private String content;
        private String leftBtnText;
        private String rightBtnText;
        private View.OnClickListener leftBtnListener;
        private View.OnClickListener rightBtnListener;

        public Builder(Context context) {
            this.context = context;
            leftBtnText = context.getString(android.R.string.cancel);
            rightBtnText = context.getString(android.R.string.ok);
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder leftBtnListener(View.OnClickListener listener) {
            leftBtnListener = listener;
            return this;
        }

        public Builder rightBtnText(String text) {
            rightBtnText = text;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            rightBtnListener = listener;
            return this;
        }

        public AlertDialog build() {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setMessage(content)
                    .setNegativeButton(leftBtnText, null)
                    .setPositiveButton(rightBtnText, null)
                    .create();
            // getButton returns null before the dialog is shown, hence the deferral. Each later
            // show installs the handlers again.
            dialog.setOnShowListener(d -> {
                bind(dialog, DialogInterface.BUTTON_NEGATIVE, leftBtnListener);
                bind(dialog, DialogInterface.BUTTON_POSITIVE, rightBtnListener);
            });
            return dialog;
        }

        private static void bind(AlertDialog dialog, int which, View.OnClickListener listener) {
            dialog.getButton(which).setOnClickListener(v -> {
                // Dismiss is requested first, so the listener runs while the dialog is already
                // closing.
                dialog.dismiss();
                // A null listener leaves the button as a plain close button.
                if (listener != null) {
                    listener.onClick(v);
                }
            });
        }
    }
}
