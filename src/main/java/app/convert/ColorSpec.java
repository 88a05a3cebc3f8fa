/*
 * An immutable ARGB value that works as a map key, since equality and hash both come from argb.
 */
package app.convert;

import app.support.ColorValue;

/** A colour as given in the document, resolved against a render context when drawn. */
public class ColorSpec {
   public final int argb;

   public ColorSpec(int argb) {
      this.argb = argb;
   }

   public ColorValue resolve(RenderContext context, Object scope) {
      // Gives a new ColorValue of argb whatever the context or scope.
      return new ColorValue(argb);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ColorSpec && ((ColorSpec) other).argb == argb;
   }

   @Override
   public int hashCode() {
      return argb;
   }
}
