/*
 * A marker interface with no methods, used as a type for node sources.
 */
package app.convert;

public interface NodeSource {
}
