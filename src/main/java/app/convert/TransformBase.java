/*
 * Abstract color transform bound to a RenderContext; subclasses report a type code and transform
 * single colors or color table entries within a scope.
 */
package app.convert;

import app.support.ColorTable;
import app.support.ColorValue;

public abstract class TransformBase {
   public final RenderContext owner;

   public TransformBase(RenderContext owner) {
      this.owner = owner;
   }

   public abstract int getType();

   public abstract ColorValue transform(ColorValue color, ColorScope scope);

   public abstract void transformEntry(ColorTable table, int index, ColorScope scope);
}
