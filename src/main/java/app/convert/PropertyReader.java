/*
 * Reads shape properties for a parser state; handle declines every token by returning false.
 */
package app.convert;

/** Stand-in for the shape-property reader: it takes no word, so they are ignored. */
public class PropertyReader {
   public final ParserState state;
   public final int mode;

   public PropertyReader(ParserState state, int mode) {
      this.state = state;
      this.mode = mode;
   }

   public boolean handle(Token token) {
      return false;
   }
}
