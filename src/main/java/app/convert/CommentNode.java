/*
 * Comment marks carry a type and leave the span, range and section queries to subclasses.
 */
package app.convert;

/** A comment mark in a story; its anchor is the node whose paragraph it belongs to. */
public abstract class CommentNode extends Node {
   public int type;

   public CommentNode(int type) {
      this.type = type;
   }

   public abstract boolean isSpan();

   public abstract int getCommentType();

   public abstract TextRange getCachedRange();

   public abstract void invalidate();

   public abstract int getSectionIndex();

   /**
    * The base anchor is the node itself; subclasses may point elsewhere.
    */
   public Node getAnchor() {
      return this;
   }

   public void copyInto(CommentNode target) {
      // Only type is copied.
      target.type = type;
   }
}
