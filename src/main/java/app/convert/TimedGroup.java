/*
 * A timed element with an optional header and footer. It counts as empty when it has no header and
 * no first child, whatever the footer holds.
 */
package app.convert;

public class TimedGroup extends TimedElement {
   public TimedElement header;
   public TimedElement footer;

   public boolean isEmpty() {
      return header == null && firstChild == null;
   }

   public TimedElement getHeader() {
      return header;
   }

   public TimedElement getFooter() {
      return footer;
   }
}
