/*
 * ADConfig answers with an empty app id and a zero splash timeout on every call.
 */
package stark.common.core.appconfig;

/** The app's remote configuration. It is not rebuilt: no ad ids are configured. */
public class AppConfigManager {

    public static class ADConfig {

        public String idApp() {
            return "";
        }

        public int idSplashTimeout() {
            return 0;
        }
    }
}
