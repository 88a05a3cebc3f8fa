/*
 * A marker interface with no methods for blocks of content.
 */
package app.convert;

public interface ContentBlock {
}
