/*
 * An RTF destination that carries a shape context and an attach flag alongside the shared parser
 * state.
 */
package app.convert;

public class FragmentDestination extends Destination {
   public final ShapeContext context;
   public final boolean attach;

   public FragmentDestination(ParserState state, ShapeContext context, boolean attach) {
      super(state, 0);
      this.context = context;
      this.attach = attach;
   }
}
