/*
 * Subclasses the ad sdk's custom controller so the sdk can ask it for its privacy permissions.
 */
package adcontrol;

import com.bytedance.sdk.openadsdk.TTCustomController;

import stark.common.core.appconfig.AppConfigStore;

/**
 * The privacy switches handed to the ad sdk, read from the stored app config.
 */
public class AppCustomController extends TTCustomController {

    public AppCustomController(AppConfigStore store, int kind) {
    }
}
