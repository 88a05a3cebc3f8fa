package stark.common.basic.utils;

public class Str2NumUtil {

    /**
     * Any failure, including a null or non-numeric string, returns def; "1.5" gives 1.5, while
     * "abc" gives def.
     */
    public static float parse(String str, float def) {
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return def;
        }
    }
}
