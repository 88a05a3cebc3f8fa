package stark.common.basic.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    /**
     * Joins all arguments with spaces, so e("a", "b") logs "a b" at error level.
     */
    public static void e(String... msg) {
        Log.e(TAG, TextUtils.join(" ", msg));
    }
}
