/*
 * Abstract base that every ad network manager extends. A manager starts its sdk through initSdk
 * and reports back via the AdInitCallback. It then offers one load method per ad format, each
 * given the showing Activity and a media id, and some also get a container, a size or an
 * IStatEventCallback. reportResult is the shared way to forward an sdk start outcome.
 */
package admanager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import flc.ast.AdInitCallback;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

/**
 * One ad network: it starts its sdk from the app's ad config and loads each kind of ad.
 */
public abstract class BaseAdManager {
    public boolean isDebug;
    public AppConfigManager.ADConfig adConfig;

    public abstract void init(Context context, AppConfigManager.ADConfig config);

    public abstract void initSdk(Context context, AppConfigManager.ADConfig config, AdInitCallback callback);

    public abstract void loadBannerAd(Activity activity, String mediaId, ViewGroup container, float width, float height);

    public abstract void loadNativeAd(Activity activity, String mediaId, ViewGroup container, float width, float height, IEventStat.IStatEventCallback callback);

    public abstract void loadFullVideoAd(Activity activity, String mediaId, IEventStat.IStatEventCallback callback);

    public abstract void loadInterstitialAd(Activity activity, String mediaId, IEventStat.IStatEventCallback callback);

    public abstract void loadRewardVideoAd2(Activity activity, String mediaId, IEventStat.IStatEventCallback callback);

    /** The store review switch of the app config; none is stored, so the app is not under review. */
    public boolean isReviewing() {
        return false;
    }

    /**
     * Forwards the start outcome but skips a null callback, so listeners can be built without one.
     */
    public static void reportResult(AdInitCallback callback, boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
    }
}
