/*
 * onPayResult receives the paid flag and takes no action for either value.
 */
package pay;

import stark.common.basic.event.usersys.UserSysEventProxy;

/** The answer of a payment started from a pay button; an unpaid answer changes nothing. */
public class PayResultListener implements UserSysEventProxy.IPayEventCallback {

    @Override
    public void onPayResult(boolean paid) {
    }
}
