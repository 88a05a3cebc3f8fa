/*
 * Bridges a permission explanation dialog to utilcode's PermissionUtils and defines the shape of
 * the granted and denied callbacks.
 */
package stark.common.basic.utils;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

public class StkPermissionHelper {

    /**
     * A click on the permission explanation: its positive button asks for the permissions, any
     * other view gives up.
     */
    public static void handleClick(PermissionUtils.OnExplainListener.ShouldRequest request, View view) {
        // android.R.id.button1 is the id of a standard dialog's positive button; start(true)
        // continues the request and start(false) stops it.
        request.start(view.getId() == android.R.id.button1);
    }

    /** The outcome of a permission request. */
    public static abstract class ACallback {
        public abstract void onGranted();

        public abstract void onDenied(boolean forever);
    }
}
