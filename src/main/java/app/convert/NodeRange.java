/*
 * A text range with an untyped owner and an untyped start.
 */
package app.convert;

/** A range in a story: owner is the story, start a Position. */
public class NodeRange extends TextRange {
   public Object owner;
   public Object start;
}
