/*
 * Lazily creates one shared engine; get is synchronized, so concurrent first calls build only one.
 */
package download;

/**
 * The process-wide download engine.
 */
public class DownloadEngine {
    private static DownloadEngine sInstance;

    public static synchronized DownloadEngine get() {
        if (sInstance == null) {
            sInstance = new DownloadEngine();
        }
        return sInstance;
    }
}
