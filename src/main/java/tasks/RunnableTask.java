/*
 * Holds a kind, an owner and a payload for posting; run ignores all three and returns at once.
 */
package tasks;

/**
 * Kind 8: a script message of the payment auth page, run on the main thread. The page's
 * functions belong to the payment service, which is not rebuilt, so nothing is done with it.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public RunnableTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
    }
}
