package stark.common.basic.utils;

public class StkPermissionHelper {

    /** The outcome of a permission request. */
    public static abstract class ACallback {
        public abstract void onGranted();

        public abstract void onDenied(boolean forever);
    }
}
