/*
 * Wraps the final int code that identifies a keyword.
 */
package app.convert;

public class Keyword {
   public final int code;

   public Keyword(int code) {
      this.code = code;
   }
}
