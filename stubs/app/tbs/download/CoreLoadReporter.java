// Stand-in: the X5 core load reporter (Tencent TBS); it logs what it would report.
package app.tbs.download;

import android.content.Context;
import android.util.Log;

public final class CoreLoadReporter {
    private static final CoreLoadReporter sInstance = new CoreLoadReporter();

    public static CoreLoadReporter getInstance() {
        return sInstance;
    }

    public void reportError(Context context, int code, Throwable error) {
        Log.w("CoreLoadReporter", "load error " + code, error);
    }

    public void reportCode(Context context, int code) {
        Log.w("CoreLoadReporter", "load code " + code);
    }
}
