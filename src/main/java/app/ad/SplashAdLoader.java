/*
 * Requests a full-screen splash ad sized to the device screen and passes the outcome to a
 * SplashLoadCallback, using the splash timeout from the shared ad manager's config.
 */
package app.ad;

import admanager.BaseAdManager;

import android.content.res.Resources;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.core.MultiTypeHolder;

import app.core2.AbstractCfbReader;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashAdLoader extends AbstractCfbReader {
    @Override
    public final void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String mediaId, MultiTypeHolder callback) {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        float density = activity.getResources().getDisplayMetrics().density;
        // Pixels become dp with a guard against zero density, e.g. 1080 px at density 2.75 gives
        // 392.7 + 0.5 = 393.2.
        float expressWidth = width / (density <= 0.0f ? 1.0f : density) + 0.5f;
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        // Height adds the status bar, so 2340 px plus a 66 px bar at density 2.75 gives 2406 /
        // 2.75 + 0.5 = 875.4 dp.
        int height = DensityUtil.getStatusBarHeight(activity) + heightPixels;
        float expressHeight = height / (density <= 0.0f ? 1.0f : density) + 0.5f;
        LogUtil.e("onLoadAdSplash");
        AdSlot.Builder builder = new AdSlot.Builder();
        // Read for isDebug and adConfig, so it has to be set before a splash is requested.
        BaseAdManager adManager = AdHolder.instance;
        adNative.loadSplashAd(builder
                        .setCodeId(adManager.isDebug ? "YOUR_TEST_SPLASH_ID" : mediaId)
                        .setExpressViewAcceptedSize(expressWidth, expressHeight)
                        .setImageAcceptedSize(width, height).build(),
                new SplashLoadCallback(this, activity, callback, container),
                adManager.adConfig.idSplashTimeout());
    }
}
