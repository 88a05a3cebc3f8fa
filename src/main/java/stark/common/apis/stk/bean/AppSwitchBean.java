/*
 * Holds one integer switch value, zero when unset.
 */
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    private int value;

    public int getValue() {
        return value;
    }
}
