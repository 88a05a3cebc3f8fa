/*
 * Outline settings that hold a solid fill set through setFill.
 */
package app.convert;

public class OutlineProperties {
   public SolidFill fill;

   public void setFill(SolidFill fill) {
      this.fill = fill;
   }
}
