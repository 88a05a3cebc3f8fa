/*
 * Runs on the looper given at construction and collects report events into two parallel lists,
 * with each entry and its event-type ordinal at the same index. Only message 600 is handled; all
 * other messages are dropped.
 */
package app.tbs.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The report thread's handler: message 600 queues the {@link StatEntry} in obj, arg1 being the
 * event type's ordinal.
 */
public class ReportHandler extends Handler {
    public final Object owner;
    public final int kind;
    public final List<StatEntry> entries = new ArrayList<>();
    public final List<Integer> eventTypes = new ArrayList<>();

    public ReportHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 600) {
            // Locking on entries means a reader that also locks it never sees one list updated
            // without the other.
            synchronized (entries) {
                entries.add((StatEntry) msg.obj);
                eventTypes.add(msg.arg1);
            }
        }
    }
}
