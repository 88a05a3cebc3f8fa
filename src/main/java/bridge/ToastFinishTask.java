/*
 * Runs on the Timer's thread and only sets the call's volatile finished flag, which makes the
 * change visible to other threads.
 */
package bridge;

import java.util.TimerTask;

import handler.BridgeHandler;

/**
 * Runs when a call's toast has been shown for its duration: the call is answered.
 */
public class ToastFinishTask extends TimerTask {
    private final BridgeHandler handler;
    private final BridgeCall call;

    public ToastFinishTask(BridgeHandler handler, BridgeCall call) {
        this.handler = handler;
        this.call = call;
    }

    @Override
    public void run() {
        call.finished = true;
    }
}
