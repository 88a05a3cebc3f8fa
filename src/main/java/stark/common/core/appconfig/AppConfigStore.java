/*
 * An eagerly created singleton with no fields or methods beyond getInstance.
 */
package stark.common.core.appconfig;

/** The stored app configuration the ad sdk reads; nothing is stored. */
public class AppConfigStore {
    private static final AppConfigStore sInstance = new AppConfigStore();

    public static AppConfigStore getInstance() {
        return sInstance;
    }
}
