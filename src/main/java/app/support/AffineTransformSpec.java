/*
 * Plain holder for the transform's mode, its colour list and its numeric parameters. The two
 * shifts are separate objects, created once and changed through setValue.
 */
package app.support;

import java.util.ArrayList;

/** An affine colour-effect transform: colours, shift, scale, shear and origin. */
public class AffineTransformSpec {
   public int mode;
   public final ArrayList colors = new ArrayList();
   public final Shift shiftX = new Shift();
   public final Shift shiftY = new Shift();
   public double scaleX, scaleY, shearX, shearY, originX, originY, translateX, translateY;

   public static class Shift {
      public double value;

      public void setValue(double value) {
         this.value = value;
      }
   }
}
