/*
 * Receives the ad sdk's banner load results and logs any failure.
 */
package app.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;

import stark.common.basic.utils.LogUtil;

/**
 * Only the failure is handled: ads are not rebuilt, so no ad is ever loaded to show.
 */
public final class BannerAdListener implements TTAdNative.NativeExpressAdListener {

    public BannerAdListener(PangleAdManager owner, ViewGroup container, Activity activity) {
    }

    @Override
    public final void onError(int code, String message) {
        // The tag carries the code and the sdk's message is the body.
        LogUtil.e("BannerAd onError: " + code, message);
    }
}
