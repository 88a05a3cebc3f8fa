/*
 * A mutable record of one download; DownloadThread sets its state to RUNNING at start, DONE on
 * success and back to WAITING on any failure.
 */
package download;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One download: where from, where to, who listens, and its state.
 */
public class DownloadTask {
    public static final int STATE_WAITING = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_DONE = 2;

    public int id;
    public String url;
    public File file;
    public DownloadListener listener;
    public boolean autoCallbackToUIThread = true;
    public int minIntervalMillisCallbackProcess;
    public final AtomicLong lastCallbackProcessTimestamp = new AtomicLong();
    /**
     * The field is volatile so that getState, called from another thread, sees the worker's latest
     * write.
     */
    volatile int state;

    public int getState() {
        return state;
    }
}
