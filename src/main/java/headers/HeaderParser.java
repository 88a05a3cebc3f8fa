/*
 * Only the first length bytes are scanned. Each NUL ends a string, and bytes after the last NUL
 * still form one. For "a\0\0" that gives "a" and an empty string.
 */
package headers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits a buffer of NUL-terminated strings (name, value, name, value, ...) into {@link #values}.
 */
public class HeaderParser {
    public final String[] values;

    public HeaderParser(byte[] bytes, int length) {
        List<String> list = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < length; i++) {
            if (bytes[i] == 0) {
                list.add(new String(bytes, start, i - start, StandardCharsets.UTF_8));
                start = i + 1;
            }
        }
        // Keeps a last string that has no closing NUL; a buffer that ends in NUL adds nothing
        // here.
        if (start < length) {
            list.add(new String(bytes, start, length - start, StandardCharsets.UTF_8));
        }
        values = list.toArray(new String[0]);
    }
}
