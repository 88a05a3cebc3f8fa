/*
 * Keeps the angle text unparsed, so a guide name stays as written.
 */
package app.convert;

/** An angle in 60000ths of a degree, or the name of the guide that gives it. */
public class AngleValue {
   public final String text;

   public AngleValue(String text) {
      this.text = text;
   }
}
