// Stand-in: the X5 core's DexLoader (Tencent TBS); never built here, as no core can load.
package loader;

public final class DexLoader {
    public ClassLoader classLoader;

    public Object invokeMethod(Object target, String name, Class[] types, Object[] args) {
        return null;
    }
}
