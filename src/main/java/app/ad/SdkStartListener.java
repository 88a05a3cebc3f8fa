/*
 * Bridges the ad sdk's start callback to the app's AdInitCallback: success reports true, and
 * failure logs the code and message, then reports false.
 */
package app.ad;

import admanager.BaseAdManager;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import flc.ast.AdInitCallback;

import stark.common.basic.utils.LogUtil;

/**
 * Passes the sdk start result on; the callback may be null.
 */
public final class SdkStartListener implements TTAdSdk.Callback {
    public final AdInitCallback callback;

    public SdkStartListener(PangleAdManager owner, AdInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void success() {
        BaseAdManager.reportResult(callback, true);
    }

    @Override
    public final void fail(int code, String msg) {
        // The failure is logged before reporting, so the cause is recorded even when no callback
        // was given.
        LogUtil.e("TTAdSdk start fail: " + code, msg);
        BaseAdManager.reportResult(callback, false);
    }
}
