/*
 * Appends to the caller's builder, which keeps the added text; 3 with "px" adds "3px" to whatever
 * was there.
 */
package text;

/**
 * Appends a number and a suffix to a builder and returns the whole text.
 */
public class StringJoin {

    public static String concat(StringBuilder sb, String suffix, int value) {
        return sb.append(value).append(suffix).toString();
    }
}
