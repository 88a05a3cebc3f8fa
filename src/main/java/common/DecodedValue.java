/*
 * Immutable holder of a decoded date and time down to the minute, with each part as a plain int.
 */
package common;

public class DecodedValue {
   public final int year, month, day, hour, minute;

   public DecodedValue(int year, int month, int day, int hour, int minute) {
      this.year = year;
      this.month = month;
      this.day = day;
      this.hour = hour;
      this.minute = minute;
   }
}
