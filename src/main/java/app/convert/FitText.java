/*
 * An immutable pair of width and id.
 */
package app.convert;

public class FitText {
   public final int width;
   public final int id;

   public FitText(int width, int id) {
      this.width = width;
      this.id = id;
   }
}
