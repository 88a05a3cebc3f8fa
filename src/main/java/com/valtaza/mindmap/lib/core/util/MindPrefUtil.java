/*
 * Keeps a first-open flag in the SharedPreferences file named "mind"; it reads true until
 * setFirstOpen stores a value.
 */
package com.valtaza.mindmap.lib.core.util;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;

@Keep
public class MindPrefUtil {
    private static SPUtils sSpUtils = SPUtils.getInstance("mind");

    public static boolean isFirstOpen() {
        return sSpUtils.getBoolean(Key.key_first, true);
    }

    public static void setFirstOpen(boolean first) {
        sSpUtils.put(Key.key_first, first);
    }

    public interface Key {
        String key_first = "key_first";
    }
}
