/*
 * Holds one immutable scale factor as a double, set once at construction.
 */
package app.convert;

public class ScaleValue {
   public final double value;

   public ScaleValue(double value) {
      this.value = value;
   }
}
