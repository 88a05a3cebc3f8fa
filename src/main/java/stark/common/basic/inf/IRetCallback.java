/*
 * A one-method generic callback that hands over a single result of type T.
 */
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
