/*
 * Thin wrappers over utilcode's BarUtils for status bar transparency and icon colour.
 */
package stark.common.basic.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    /** The content is drawn under a transparent status bar. */
    public static void setStatusBarTranslate(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    /** dark: dark status bar text and icons, for a light background. */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        // The flag comes first here but second in BarUtils; true asks for light mode, which means
        // dark icons.
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
