/*
 * An empty static entry point: calling init does nothing and keeps no state.
 */
package stark.common.basic.device;

/** The device check before ad sdk start. Ads are not rebuilt: it checks nothing. */
public class DeviceCheckUtil {

    public static void init() {
    }
}
