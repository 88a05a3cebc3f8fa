/*
 * A single process-wide counter; update is synchronized on the class, so concurrent callers each
 * get a distinct number, the first being 1.
 */
package app.tbs.download;

/**
 * Counts the install state changes; {@link #update()} records one and returns the count.
 */
public class DownloadState {
    private static int sChanges;

    public static synchronized int update() {
        return ++sChanges;
    }
}
