/*
 * A timed element with an end time, a first child and a visibility flag that starts true.
 */
package app.convert;

public class TimedElement {
   public int endTime;
   public boolean visible = true;
   public TimedItem firstChild;

   public int getEndTime() {
      return endTime;
   }

   public boolean isVisible() {
      return visible;
   }
}
