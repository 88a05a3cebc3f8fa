/*
 * A one-method callback that reports success or failure as a boolean.
 */
package flc.ast;

/** Told whether the ad sdk started. */
public interface AdInitCallback {
    void onResult(boolean success);
}
