/*
 * A marker interface with no methods for content positions.
 */
package app.convert;

public interface ContentCursor {
}
