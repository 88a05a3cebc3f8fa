/*
 * A Destination for shape parsing, built on the parser state with 0 as its second argument.
 */
package app.convert;

public class ShapeDestinationBase extends Destination {
   public ShapeDestinationBase(ParserState state) {
      super(state, 0);
   }
}
