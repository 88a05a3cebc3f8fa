/*
 * Builds an affine spec for a shadow: one resolved color, a shift of the shadow distance along its
 * direction, identity scale, no shear and origin 0.5, 0.5.
 */
package app.convert;

import app.support.AffineTransformSpec;
import app.support.CollectionHelper;
import app.support.MathUtil;

public final class RotatedTransform extends AffineTransformSpec {
   public RotatedTransform(ShadowEffect effect, RenderContext context) {
      this.mode = 0;
      CollectionHelper.addItem(this.colors, effect.color.resolve(context, null));
      // The negated distance turns the shift against the direction: at 0 degrees and distance 4,
      // dx is -4 and dy is 0.
      double dx = Math.cos(MathUtil.toRadians(effect.direction.degrees)) * -effect.distance;
      double dy = Math.sin(MathUtil.toRadians(effect.direction.degrees)) * -effect.distance;
      this.shiftX.setValue(dx);
      this.shiftY.setValue(dy);
      this.scaleX = 1.0D;
      this.shearY = 0.0D;
      this.shearX = 0.0D;
      this.scaleY = 1.0D;
      this.originX = 0.5D;
      this.originY = 0.5D;
      this.translateY = 0.0D;
      this.translateX = 0.0D;
   }

   public RotatedTransform() {
   }
}
