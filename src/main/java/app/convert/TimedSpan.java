/*
 * Holds a span's start time, end time and extent as plain ints.
 */
package app.convert;

public class TimedSpan {
   public int startTime;
   public int endTime;
   public int extent;

   public int getStartTime() {
      return startTime;
   }

   public int getEndTime() {
      return endTime;
   }

   public int getExtent() {
      return extent;
   }
}
