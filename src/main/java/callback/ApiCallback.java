/*
 * A single callback taking the outcome, a message and an untyped result.
 */
package callback;

/**
 * The result of an API call.
 */
public interface ApiCallback {
    void onResult(boolean success, String message, Object data);
}
