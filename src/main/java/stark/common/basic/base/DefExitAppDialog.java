/*
 * Builds a small confirm dialog in code: a tip text above a cancel and an OK button. Both buttons
 * share one click handler. It always dismisses the dialog and finishes the owning activity only
 * for the OK button.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import flc.ast.R;

/** Asks before leaving the app: the right button finishes the screen, the left one stays. */
public class DefExitAppDialog extends Dialog {
    private final Activity mActivity;
    private TextView mTvExit;

    public DefExitAppDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in px, for example 48 at density 3.0, used for every padding here.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView tvMsg = new TextView(getContext());
        tvMsg.setText(R.string.stk_exit_app_tip);
        root.addView(tvMsg);
        LinearLayout buttons = new LinearLayout(getContext());
        TextView tvCancel = button(android.R.string.cancel, pad);
        // Only this button is kept in a field, because the handler tells the two buttons apart by
        // comparing with it.
        mTvExit = button(android.R.string.ok, pad);
        buttons.addView(tvCancel);
        buttons.addView(mTvExit);
        root.addView(buttons);
        setContentView(root);
    }

    private TextView button(int textId, int pad) {
        TextView tv = new TextView(getContext());
        tv.setText(textId);
        // No bottom padding, because the root's own padding closes the bottom edge.
        tv.setPadding(pad, pad, pad, 0);
        tv.setOnClickListener(v -> handleClick(this, v));
        return tv;
    }

    public static void handleClick(DefExitAppDialog dialog, View view) {
        dialog.dismiss();
        // Any other view, here the cancel button, only closes the dialog.
        if (view == dialog.mTvExit) {
            dialog.mActivity.finish();
        }
    }
}
