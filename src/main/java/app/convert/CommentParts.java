/*
 * Slot 1 sets first, 2 sets second, and any other number, e.g. 0 or 3, sets third.
 */
package app.convert;

/** The start, separator and end marks of one comment. */
public class CommentParts {
   public CommentNode first, second, third;

   public void attach(CommentNode part, int slot) {
      if (slot == 1) {
         first = part;
      } else if (slot == 2) {
         second = part;
      } else {
         third = part;
      }
   }
}
