/*
 * Extends a time span with tree links (parent, index, first child), two groups, a layout, and
 * collapsed, empty and mirrored flags. The fields are set directly and read through the getters.
 */
package app.convert;

public class TimedBlock extends TimedSpan {
   public boolean collapsed;
   public boolean empty;
   public boolean mirrored;
   public Object layout;
   public TimedBlock parent;
   public int index;
   public TimedItem firstChild;
   public TimedGroup primaryGroup;
   public TimedGroup secondaryGroup;

   public boolean isCollapsed() {
      return collapsed;
   }

   public boolean isEmpty() {
      return empty;
   }

   public boolean isMirrored() {
      return mirrored;
   }

   public int getIndex() {
      return index;
   }
}
