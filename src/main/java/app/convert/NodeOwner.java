/*
 * A marker interface for the owner that a tree node reports or has attached.
 */
package app.convert;

public interface NodeOwner {
}
