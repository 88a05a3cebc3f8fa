/*
 * Writes a tree of timed elements to a TimingWriter depth first. Each element becomes a record
 * that is opened with beginGroup, has its child chain written inside it, and is then closed with
 * endGroup.
 */
package app.convert;

/** One record of the timing output: its source and its time in seconds. */
public class TimingRecord {
   public final Object source;
   public float time;

   public TimingRecord(Object source) {
      this.source = source;
   }

   public static void writeChildren(TimingWriter output, TimedItem first) {
      for (TimedItem item = first; item != null; item = item.getNext()) {
         new TimingRecord(item).writeTo(output);
      }
   }

   public void writeTo(TimingWriter output) {
      // The source must be a TimedElement or the cast throws; an end time of 2500 gives 2.5
      // seconds.
      TimedElement element = (TimedElement) this.source;
      this.time = element.getEndTime() / 1000.0F;
      output.beginGroup(this);
      writeChildren(output, element.firstChild);
      output.endGroup(this);
   }

   public float getLeadingSeconds() {
      return 0.0F;
   }

   public float getTrailingSeconds() {
      return 0.0F;
   }
}
