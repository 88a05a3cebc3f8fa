/*
 * A rectangle with a rotation that defaults to zero degrees.
 */
package app.convert;

import common.Helpers;

public class BoundsBox {
   public Rotation rotation = Rotation.ofDegrees(0.0);
   public double x;
   public double y;
   public double width;
   public double height;

   /**
    * x 10 with width 20 gives a centre x of 20; both halves are packed as floats.
    */
   public long center() {
      return Helpers.packPoint((float) (x + width / 2.0), (float) (y + height / 2.0));
   }
}
