// Stand-in: the Pangle (CSJ) ad SDK's entry, com.bytedance.sdk.openadsdk.TTAdSdk (not served); the SDK never starts.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        callback.fail(4000, "no ad sdk");
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
