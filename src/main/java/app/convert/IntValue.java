/*
 * Holds one final int value on top of the AreaStyle it extends.
 */
package app.convert;

/** A revision mark: 1 deletion, 0 insertion, with the author and date of the area it extends. */
public class IntValue extends shapes.AreaStyle {
   public final int value;

   public IntValue(int value) {
      this.value = value;
   }
}
