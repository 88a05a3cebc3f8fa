/*
 * A shared singleton whose payment call answers at once, on the caller's thread, with paid set to
 * false.
 */
package stark.common.basic.event.usersys;

import android.app.Activity;

/**
 * The user system (pay, sign-in). It is not rebuilt: every payment answers unpaid.
 */
public class UserSysEventProxy {
    private static final UserSysEventProxy sInstance = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    /**
     * The callback must not be null; it is called synchronously, before payEvent returns.
     */
    public void payEvent(Activity activity, IPayEventCallback callback) {
        callback.onPayResult(false);
    }

    public interface IPayEventCallback {
        void onPayResult(boolean paid);
    }
}
