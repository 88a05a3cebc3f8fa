/*
 * An RTF destination receives a group's start, control and text tokens and its end.
 * nextDestination picks a child destination, where null means none.
 */
package app.convert;

/** Where the tokens of the current RTF group go; the defaults take nothing. */
public abstract class Destination {
   public final ParserState state;
   public final int kind;

   public Destination(ParserState state, int kind) {
      this.state = state;
      this.kind = kind;
   }

   public Group currentGroup() {
      return state.currentGroup;
   }

   public boolean isPicture() {
      return false;
   }

   public Destination nextDestination(Keyword keyword) {
      return null;
   }

   public void handleControl(Token token) {
   }

   public void handleText(Token token) {
   }

   public void start(Token token) {
   }

   public void finish() {
   }

   public void ignore(Token token) {
      // Records the token's name in the shared state's ignored collection.
      state.ignored.add(token.getName());
   }
}
