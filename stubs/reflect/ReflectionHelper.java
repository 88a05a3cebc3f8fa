// Stand-in: the TBS reflection helper (Tencent TBS); with no core there is nothing to call.
package reflect;

public final class ReflectionHelper {

    public static Object invoke(Object target, String method, Class[] types, Object[] args) {
        return null;
    }
}
