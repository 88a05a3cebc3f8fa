// Stand-in: the X5 core installer (Tencent TBS); no core is installed.
package app.tbs.download;

import android.content.Context;

import java.io.File;

public final class CoreInstaller {
    private static final CoreInstaller sInstance = new CoreInstaller();
    public static int installedCoreVersion;

    public static CoreInstaller getInstance() {
        return sInstance;
    }

    public void prepare(Context context, boolean firstInit) {
    }

    public static int readCoreVersion(Context context) {
        return 0;
    }

    public static boolean isCoreLegal(Context context, int version) {
        return false;
    }

    public static File getCoreDir(Object unused, Context context) {
        return null;
    }

    public static void onEngineInit(Context context) {
    }
}
