/*
 * A static slot shared across the app; it stays null until something assigns a manager.
 */
package app.ad;

import admanager.BaseAdManager;

/** The ad manager the app started with. */
public final class AdHolder {
    public static BaseAdManager instance;
}
