// Stand-in: TBS core sharing with a host app (Tencent TBS); there is no host.
package com.tencent.smtt.sdk;

import android.content.Context;

final class CoreShareManager {

    static void loadShareConfig(Context context) {
    }

    static boolean isShareMode(Context context) {
        return false;
    }

    static boolean isHostAvailable(Context context, boolean check) {
        return false;
    }

    static String getHostCorePath(Context context) {
        return null;
    }

    static Context getHostContext(Context context) {
        return null;
    }
}
