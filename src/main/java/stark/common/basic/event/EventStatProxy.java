/*
 * A single shared instance whose two event methods take an activity and a container view and leave
 * both untouched, so callers may invoke them at any time.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Fills a screen's container with its ad or event view. Ads and statistics are not rebuilt: the
 * containers stay empty.
 */
public class EventStatProxy {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
