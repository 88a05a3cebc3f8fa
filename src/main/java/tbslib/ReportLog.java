/*
 * Static wrappers that send a message to the Android log at info or error priority under the
 * caller's tag.
 */
package tbslib;

import android.util.Log;

/**
 * The SDK's log.
 */
public class ReportLog {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
