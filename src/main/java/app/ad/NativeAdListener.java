/*
 * Receives the ad sdk's native express ad load results for a container of a given width and
 * height, and logs any failure.
 */
package app.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

/**
 * Only the failure is handled: ads are not rebuilt, so no ad is ever loaded to show.
 */
public final class NativeAdListener implements TTAdNative.NativeExpressAdListener {

    public NativeAdListener(PangleAdManager owner, String mediaId, float width, float height, ViewGroup container, Activity activity, IEventStat.IStatEventCallback callback) {
    }

    @Override
    public final void onError(int code, String message) {
        // The tag is the prefix plus the numeric code, and the message is logged as the body.
        LogUtil.e("NativeAd onError: " + code, message);
    }
}
