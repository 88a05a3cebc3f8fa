/*
 * Receives the ad sdk's reward video load results and logs a failure with its code.
 */
package app.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

/**
 * Only the failure is handled: ads are not rebuilt, so no ad is ever loaded to show.
 */
public final class RewardAdListener implements TTAdNative.RewardVideoAdListener {

    public RewardAdListener(PangleAdManager owner, Activity activity, IEventStat.IStatEventCallback callback) {
    }

    @Override
    public final void onError(int code, String message) {
        // The code goes into the tag and the sdk's message into the body.
        LogUtil.e("RewardAd onError: " + code, message);
    }
}
