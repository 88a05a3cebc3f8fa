/*
 * Wraps one job object that cannot be replaced after construction.
 */
package sdk;

/**
 * A job handed to a named worker thread.
 */
public class TaskEntry {
    public final Object job;

    public TaskEntry(Object job) {
        this.job = job;
    }
}
