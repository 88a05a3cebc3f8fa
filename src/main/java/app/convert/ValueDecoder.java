/*
 * Unpacks a packed date-time int into year, month, day, hour and minute; bits above 28 are
 * ignored.
 */
package app.convert;

public final class ValueDecoder {
   /** A DTTM: minute bits 0-5, hour 6-10, day 11-15, month 16-19, years since 1900 20-28. */
   public static common.DecodedValue decode(int dttm) {
      return new common.DecodedValue((dttm >> 20 & 511) + 1900, dttm >> 16 & 15, dttm >> 11 & 31, dttm >> 6 & 31, dttm & 63);
   }
}
