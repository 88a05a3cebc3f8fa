/*
 * Pairs a Runnable with the Executor meant to run it; run only calls the work, and nothing here
 * submits the job to the queue.
 */
package worker;

import java.util.concurrent.Executor;

/**
 * A piece of work and the queue that runs it.
 */
public class QueuedJob implements Runnable {
    public final Executor queue;
    private final Runnable work;

    public QueuedJob(Executor queue, Runnable work) {
        this.queue = queue;
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
