/*
 * Handles splash ad events for a SplashLoadCallback: closing the ad moves on through the owner's
 * callback, while click and show do nothing.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashAdListenerImpl implements CSJSplashAd.SplashAdListener {
    public final SplashLoadCallback owner;

    public SplashAdListenerImpl(SplashLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int reason) {
        owner.callback.goToMain();
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {
    }
}
