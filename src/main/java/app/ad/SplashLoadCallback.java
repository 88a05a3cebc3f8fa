/*
 * Turns the splash SDK's load and render outcomes into one result label, recorded through
 * AbstractCfbReader.recordResult, and one next step: show the ad in the container, or call
 * goToMain on the holder. Showing waits for render success, and load success does nothing.
 */
package app.ad;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.core.MultiTypeHolder;

import app.core2.AbstractCfbReader;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashLoadCallback implements TTAdNative.CSJSplashAdListener {
    public final SplashAdLoader provider;
    public final ADBaseSplashActivity activity;
    public final MultiTypeHolder callback;
    public final FrameLayout container;

    public SplashLoadCallback(SplashAdLoader provider, ADBaseSplashActivity activity, MultiTypeHolder callback, FrameLayout container) {
        this.provider = provider;
        this.activity = activity;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        LogUtil.e("onSplashAdLoad" + ad);
        if (ad == null) {
            AbstractCfbReader.recordResult(activity, "ad_null");
            callback.goToMain();
            return;
        }
        // A missing splash view or a finishing activity skips the ad, but the close listener below
        // is still attached.
        if (ad.getSplashView() == null || activity.isFinishing()) {
            AbstractCfbReader.recordResult(activity, "view_null");
            callback.goToMain();
        } else {
            AbstractCfbReader.recordResult(activity, "success");
            // Old views are cleared first so only the splash fills the container.
            container.removeAllViews();
            ad.showSplashView(container);
        }
        // Attached after showSplashView; closing the ad later also calls goToMain.
        ad.setSplashAdListener(new SplashAdListenerImpl(this));
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        LogUtil.e("onSplashLoadFail: " + error.getCode(), error.getMsg());
        AbstractCfbReader.recordResult(activity, "error");
        this.callback.goToMain();
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        LogUtil.e("onSplashRenderFail: " + error.getCode(), error.getMsg());
        // A render failure is recorded under the label timeout, not error.
        AbstractCfbReader.recordResult(activity, "timeout");
        this.callback.goToMain();
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd ad) {
    }
}
