/*
 * Generic callback that receives a success flag, a message and a typed result.
 */
package stark.common.apis;

public interface AiResultListener<T> {
    void onResult(boolean success, String msg, T result);
}
