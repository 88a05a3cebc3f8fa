/*
 * Immutable; e.g. 2400 means 24 points.
 */
package app.convert;

/** A font size in hundredths of a point. */
public class FontSize {
   public final int value;

   public FontSize(int value) {
      this.value = value;
   }

   public int getValue() {
      return value;
   }
}
