/*
 * A marker interface with no methods, implemented by Story.
 */
package app.convert;

public interface StoryOwner {
}
