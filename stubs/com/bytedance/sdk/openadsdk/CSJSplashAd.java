// Stand-in: Pangle's splash ad CSJSplashAd (not served); the stand-in SDK never makes one.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

public interface CSJSplashAd {
    View getSplashView();

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int reason);

        void onSplashAdShow(CSJSplashAd ad);
    }
}
