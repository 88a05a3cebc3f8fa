/*
 * An immutable int wrapper; of always makes a new instance.
 */
package app.convert;

public class Depth {
   public final int value;

   private Depth(int value) {
      this.value = value;
   }

   public static Depth of(int value) {
      return new Depth(value);
   }
}
