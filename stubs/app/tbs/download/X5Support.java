// Stand-in: the X5 engine's QbSdk-like switch (Tencent TBS, not to use here); the X5 core can't load.
package app.tbs.download;

import android.content.Context;

public final class X5Support {
    public static Object initSettings;
    public static boolean retainLoadedCore;
    public static Object coreEntry;

    public static boolean canLoadX5(Context context) {
        return false;
    }

    public static void useSystemWebView(Context context, String reason) {
    }

    public static String[] getDexFiles(Context context, Context coreContext, String coreDir) {
        return new String[0];
    }
}
