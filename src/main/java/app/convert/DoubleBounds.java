/*
 * Holds optional upper and lower bounds, each read as 0.0 when unset; both getter pairs return the
 * same values.
 */
package app.convert;

public final class DoubleBounds {
   public Double upper;
   public Double lower;

   public double getUpper() {
      return this.upper != null?this.upper.doubleValue():0.0D;
   }

   public double getLower() {
      return this.lower != null?this.lower.doubleValue():0.0D;
   }

   public double getUpperValue() {
      return this.upper != null?this.upper.doubleValue():0.0D;
   }

   public double getLowerValue() {
      return this.lower != null?this.lower.doubleValue():0.0D;
   }
}
