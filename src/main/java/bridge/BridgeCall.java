/*
 * finished is volatile, so a flag set on a timer thread is seen by other threads.
 */
package bridge;

import org.json.JSONObject;

/**
 * A call from a page's script: the action and its parameters; {@link #finished} once answered.
 */
public class BridgeCall {
    public String action;
    public JSONObject params;
    public volatile boolean finished;
}
