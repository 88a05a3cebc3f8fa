/*
 * Reports the status bar height in pixels; the activity argument is not read.
 */
package stark.common.basic.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class DensityUtil {

    public static int getStatusBarHeight(Activity activity) {
        return BarUtils.getStatusBarHeight();
    }
}
