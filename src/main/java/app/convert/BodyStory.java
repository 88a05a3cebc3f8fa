/*
 * The main body story; it adds nothing to Story.
 */
package app.convert;

public class BodyStory extends Story {
}
