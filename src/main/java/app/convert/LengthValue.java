/*
 * Keeps a coordinate as raw text, whether it is a number or a guide name.
 */
package app.convert;

/** A coordinate in EMUs, or the name of the guide that gives it. */
public class LengthValue {
   public final String text;

   public LengthValue(String text) {
      this.text = text;
   }
}
