/*
 * A plain mutable pair of strings; both fields start null and are never checked.
 */
package headers;

/**
 * One name/value header.
 */
public class HeaderEntry {
    public String name;
    public String value;
}
