package common;

/** A 2D affine matrix. Order 1 appends an operation after the current ones, 0 prepends it. */
public class Matrix {
   private double a = 1, b, c, d = 1, tx, ty;

   public void translate(float dx, float dy, int order) {
      multiply(1, 0, 0, 1, dx, dy, order);
   }

   public void rotate(float degrees, int order) {
      double r = Math.toRadians(degrees);
      multiply(Math.cos(r), Math.sin(r), -Math.sin(r), Math.cos(r), 0, 0, order);
   }

   public long apply(long point) {
      double x = Float.intBitsToFloat((int) point);
      double y = Helpers.unpackY(point);
      return Helpers.packPoint((float) (a * x + c * y + tx), (float) (b * x + d * y + ty));
   }

   private void multiply(double a2, double b2, double c2, double d2, double tx2, double ty2, int order) {
      double[] m = order == 1
         ? new double[]{a * a2 + b * c2, a * b2 + b * d2, c * a2 + d * c2, c * b2 + d * d2, tx * a2 + ty * c2 + tx2, tx * b2 + ty * d2 + ty2}
         : new double[]{a2 * a + b2 * c, a2 * b + b2 * d, c2 * a + d2 * c, c2 * b + d2 * d, tx2 * a + ty2 * c + tx, tx2 * b + ty2 * d + ty};
      a = m[0]; b = m[1]; c = m[2]; d = m[3]; tx = m[4]; ty = m[5];
   }
}
