/*
 * A marker interface for the parent that a duplicated node is given.
 */
package app.convert;

public interface NodeParent {
}
