/*
 * Keeps a 2D affine transform as six doubles, starting at identity, and changes it only by
 * multiplying in a translation or a rotation. apply maps a packed point with x' = a*x + c*y + tx
 * and y' = b*x + d*y + ty.
 */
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

   private void multiply(double opA, double opB, double opC, double opD, double opTx, double opTy, int order) {
      // With order 1 the new operation runs after the current ones. translate(5, 0, 1) then
      // rotate(90, 1) sends (1, 0) to about (0, 6); with order 0 both times, the rotation runs
      // first.
      double[] m = order == 1
         ? new double[]{a * opA + b * opC, a * opB + b * opD, c * opA + d * opC, c * opB + d * opD, tx * opA + ty * opC + opTx, tx * opB + ty * opD + opTy}
         : new double[]{opA * a + opB * c, opA * b + opB * d, opC * a + opD * c, opC * b + opD * d, opTx * a + opTy * c + tx, opTx * b + opTy * d + ty};
      a = m[0]; b = m[1]; c = m[2]; d = m[3]; tx = m[4]; ty = m[5];
   }
}
