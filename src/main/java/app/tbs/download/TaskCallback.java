/*
 * Stores the last HTTP response code it is told about, and each later call overwrites it; target
 * and kind are fixed at construction.
 */
package app.tbs.download;

/**
 * A callback that keeps its owner in {@link #target}. Kind 12 listens to an HTTP post and keeps the
 * answer's response code.
 */
public class TaskCallback {
    public Object target;
    public final int kind;
    public int responseCode;

    public TaskCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onHttpResponseCode(int code) {
        responseCode = code;
    }
}
