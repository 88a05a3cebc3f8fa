/*
 * A Story subtype for notes, with no members of its own.
 */
package app.convert;

public class NoteStory extends Story {
}
