/*
 * Receives the ad sdk's full-screen video load results and logs a failure with its code.
 */
package app.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

/**
 * Only the failure is handled: ads are not rebuilt, so no ad is ever loaded to show.
 */
public final class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {

    public FullScreenAdListener(PangleAdManager owner, IEventStat.IStatEventCallback callback, Activity activity, String tag) {
    }

    @Override
    public final void onError(int code, String message) {
        // The code is appended to the tag, and the sdk's message becomes the logged body.
        LogUtil.e("FullScreenAd onError: " + code, message);
    }
}
