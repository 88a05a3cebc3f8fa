/*
 * Tests for the hardware bitmap config and writes debug messages under the fixed tag
 * "CommonUtils".
 */
package util;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

/**
 * Small helpers shared by the bitmap and ad code.
 */
public class CommonUtils {

    public static boolean isHardware(Bitmap.Config config) {
        // The version check runs first, so Bitmap.Config.HARDWARE is only read on API 26 and
        // later, where it exists.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE;
    }

    public static void logDebug(String msg) {
        Log.d("CommonUtils", msg);
    }
}
