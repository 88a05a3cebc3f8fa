/*
 * Builds storage keys for switch names by adding a fixed prefix.
 */
package stark.common.apis.stk;

/** The app feature switches (such as "getPaySwitch") of the maker's server. */
public class AppSwitchApi {

    /** The key a switch's last answer is kept under. */
    public static String a(String switchName) {
        // Example: "getPaySwitch" gives "app_switch_getPaySwitch".
        return "app_switch_" + switchName;
    }
}
