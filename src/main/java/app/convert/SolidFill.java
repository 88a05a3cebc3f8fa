/*
 * An immutable solid fill holding a single colour specification.
 */
package app.convert;

public class SolidFill {
   public final ColorSpec color;

   public SolidFill(ColorSpec color) {
      this.color = color;
   }
}
