/*
 * Adapts the TTAdSdk ad SDK to the BaseAdManager contract. initSdk configures and starts the SDK.
 * Each load method then gets a new TTAdNative from TTAdSdk.getAdManager(), fetches one ad kind and
 * hands it to a listener that holds this manager. Every slot comes from createSlotBuilder, so the
 * orientation, deep-link and preload settings apply to all kinds. When isDebug is set, each path
 * swaps the caller's ID for a fixed literal.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import adcontrol.AppCustomController;

import admanager.BaseAdManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import flc.ast.AdInitCallback;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.appconfig.AppConfigStore;

public final class PangleAdManager extends BaseAdManager {
    /**
     * Read by createSlotBuilder for every slot; it is 0 unless something sets it.
     */
    public int orientation;
    public int reserved;

    @Override
    public final void init(Context context, AppConfigManager.ADConfig config) {
        // No callback is passed, so nothing is told when start-up ends.
        initSdk(context, config, null);
    }

    @Override
    public final void initSdk(Context context, AppConfigManager.ADConfig config, AdInitCallback callback) {
        DeviceCheckUtil.init();
        // Stored before the early return so adConfig exists even when the SDK is skipped;
        // SplashAdLoader later reads its splash timeout from here.
        this.adConfig = config;
        if (isReviewing()) {
            // On this branch the SDK is never initialised and the callback is told success at
            // once.
            BaseAdManager.reportResult(callback, true);
            return;
        }
        String appId = config.idApp();
        AppConfigStore appConfig = AppConfigStore.getInstance();
        LogUtils.d("BDADManager:", appId, Boolean.FALSE, "6.8.1.1");
        // Mediation and multi-process support are off; the custom controller gets the shared
        // AppConfigStore instance.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(isDebug ? "YOUR_TEST_APP_ID" : appId)
                .useMediation(false)
                .allowShowNotify(true)
                .debug(isDebug)
                .supportMultiProcess(false)
                .customController(new AppCustomController(appConfig, 1))
                .build());
        // The callback goes to SdkStartListener, so the start result is reported by that listener
        // rather than by this method.
        TTAdSdk.start(new SdkStartListener(this, callback));
    }

    @Override
    public final void loadBannerAd(Activity activity, String mediaId, ViewGroup container, float width, float height) {
        // Image size takes the pixels truncated to int and the express size takes dp, e.g.
        // 1080x270 px at density 3 gives 360x90 dp.
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(
                createSlotBuilder(isDebug ? "YOUR_TEST_BANNER_ID" : mediaId)
                        .setAdCount(1)
                        .setImageAcceptedSize((int) width, (int) height)
                        .setExpressViewAcceptedSize(
                                SizeUtils.px2dp(width),
                                SizeUtils.px2dp(height))
                        .build(),
                new BannerAdListener(this, container, activity));
    }

    @Override
    public final void loadNativeAd(Activity activity, String mediaId, ViewGroup container, float width, float height, IEventStat.IStatEventCallback callback) {
        String codeId = isDebug ? "YOUR_TEST_NATIVE_ID" : mediaId;
        AdSlot slot = createSlotBuilder(codeId)
                .setImageAcceptedSize((int) width, (int) height)
                .build();
        LogUtils.d(slot.getCodeId(), width, height);
        // The listener gets the caller's mediaId, not codeId, even when isDebug swapped the slot's
        // ID.
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(slot,
                new NativeAdListener(this, mediaId, width, height, container, activity, callback));
    }

    @Override
    public final void loadFullVideoAd(Activity activity, String mediaId, IEventStat.IStatEventCallback callback) {
        if (isDebug) {
            mediaId = "YOUR_TEST_FULL_VIDEO_ID";
        }
        LogUtils.d(mediaId, "ID_AD_FullVideo");
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
                createSlotBuilder(mediaId).build(),
                new FullScreenAdListener(this, callback, activity, "ID_AD_FullVideo"));
    }

    @Override
    public final void loadInterstitialAd(Activity activity, String mediaId, IEventStat.IStatEventCallback callback) {
        if (isDebug) {
            mediaId = "YOUR_TEST_INTERSTITIAL_ID";
        }
        LogUtils.d(mediaId, "ID_AD_Interstitial");
        // Shares loadFullScreenVideoAd with loadFullVideoAd; only the ID literal and the listener
        // tag differ.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
                createSlotBuilder(mediaId).build(),
                new FullScreenAdListener(this, callback, activity, "ID_AD_Interstitial"));
    }

    @Override
    public final void loadRewardVideoAd2(Activity activity, String mediaId, IEventStat.IStatEventCallback callback) {
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(
                createSlotBuilder(isDebug ? "YOUR_TEST_REWARD_ID" : mediaId).build(),
                new RewardAdListener(this, activity, callback));
    }

    /**
     * Callers add size or count before build(); orientation is read at call time, so a change
     * affects later slots only.
     */
    public final AdSlot.Builder createSlotBuilder(String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.PRELOAD);
    }
}
