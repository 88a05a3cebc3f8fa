/*
 * Holds one immutable colour as a packed int, fixed at construction.
 */
package app.support;

/** A resolved colour as ARGB. */
public class ColorValue {
   public final int argb;

   public ColorValue(int argb) {
      this.argb = argb;
   }
}
