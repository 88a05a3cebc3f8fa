/*
 * Holds one immutable spacing amount as a double, fixed at construction.
 */
package app.convert;

public class Spacing {
   public final double value;

   public Spacing(double value) {
      this.value = value;
   }
}
