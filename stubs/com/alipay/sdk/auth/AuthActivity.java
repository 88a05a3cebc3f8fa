// Stand-in for the Alipay SDK's AuthActivity (payment service not served): it keeps the JS messages sent to its page.
package com.alipay.sdk.auth;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import bridge.JsMessage;

public class AuthActivity extends Activity {
    public final List<JsMessage> sentMessages = new ArrayList<>();

    /**
     * Sends a message to the auth page's script.
     */
    public static void a(AuthActivity activity, JsMessage message) {
        activity.sentMessages.add(message);
    }
}
