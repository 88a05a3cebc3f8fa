/*
 * Views form a tree through parent and first-child links, with siblings joined both ways by next
 * and prev. appendChild walks to the last sibling each time, so its cost grows with the number of
 * existing children. removeChild relinks the neighbours and clears the child's own links.
 */
package view;

import model.Element;

/** A laid-out view: its box, its stretch of text and its place among its siblings. */
public class AbstractView {
   public int x, y, width, height;
   public long startOffset, endOffset;
   public int spaceAfter;
   public Element element;
   public AbstractView parent, firstChild, next, prev;

   public AbstractView(Element element) {
      this.element = element;
   }

   /**
    * Assumes the child is detached; its next link is kept as it is.
    */
   public void appendChild(AbstractView child) {
      child.parent = this;
      if (firstChild == null) {
         firstChild = child;
         return;
      }
      AbstractView last = firstChild;
      while (last.next != null) {
         last = last.next;
      }
      last.next = child;
      child.prev = last;
   }

   public void removeChild(AbstractView child) {
      if (child.prev != null) {
         child.prev.next = child.next;
      } else {
         // A child with no prev is the first child, so the parent's head moves on to the child's
         // successor.
         firstChild = child.next;
      }
      if (child.next != null) {
         child.next.prev = child.prev;
      }
      // Clearing all three links lets the removed view be appended somewhere else.
      child.parent = child.prev = child.next = null;
   }

   /** 0 gives the width, 1 the height. */
   public int getLayoutSpan(byte axis) {
      // Any axis other than 0 gives the height.
      return axis == 0 ? width : height;
   }
}
