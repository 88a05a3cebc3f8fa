/*
 * Holds a single untyped context reference that is public and settable by any caller.
 */
package handler;

/**
 * Handles a page's script calls in its {@link #context}.
 */
public class BridgeHandler {
    public Object context;
}
