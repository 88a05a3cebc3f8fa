/*
 * Wraps a string as an immutable value; instances come only from of().
 */
package app.convert;

public final class TextValue {
   public final String text;

   private TextValue(String text) {
      this.text = text;
   }

   public static TextValue of(String text) {
      return new TextValue(text);
   }
}
