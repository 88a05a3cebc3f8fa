/*
 * A timed element linked to its next sibling, which is null at the end of a chain.
 */
package app.convert;

public class TimedItem extends TimedElement {
   public TimedItem next;

   public TimedItem getNext() {
      return next;
   }
}
