/*
 * An angle in degrees.
 */
package app.convert;

public class Rotation {
   public final double degrees;

   public Rotation(double degrees) {
      this.degrees = degrees;
   }

   public static Rotation ofDegrees(double degrees) {
      // The angle is not normalised, so 370 stays 370.
      return new Rotation(degrees);
   }

   public double degrees() {
      return degrees;
   }
}
