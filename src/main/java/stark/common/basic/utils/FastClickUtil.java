package stark.common.basic.utils;

/**
 * A global click debounce that all callers share through one static timestamp.
 */
public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime;

    /** True when the previous click was less than half a second ago. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A rejected click leaves the timestamp alone, so tapping every 300 ms passes at 0, 600
        // and 1200 ms.
        boolean fast = now - sLastClickTime < MIN_INTERVAL;
        if (!fast) {
            sLastClickTime = now;
        }
        return fast;
    }
}
