/*
 * A destination that carries only the parser state and passes 0 to Destination.
 */
package app.convert;

public class NestedDestination extends Destination {
   public NestedDestination(ParserState state) {
      super(state, 0);
   }
}
