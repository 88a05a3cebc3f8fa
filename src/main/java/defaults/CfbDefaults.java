/*
 * Holds one shared, final CfbSettings instance built with 512.
 */
package defaults;

import config.CfbSettings;

public final class CfbDefaults {
    public static final CfbSettings DEFAULT_SETTINGS = new CfbSettings(512);
}
