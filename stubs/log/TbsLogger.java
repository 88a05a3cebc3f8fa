// Stand-in: the TBS log (Tencent TBS), written to the Android log.
package log;

import android.content.Context;
import android.util.Log;

public final class TbsLogger {

    public static void addLog(int code, String msg, Object... args) {
    }

    public static void init(Context context) {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
