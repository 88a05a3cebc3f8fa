/*
 * A one-method callback that receives an Activity to act on.
 */
package action;

import android.app.Activity;

/**
 * Something to do with an activity once it is available.
 */
public interface ActivityCallback {
    void onActivity(Activity activity);
}
