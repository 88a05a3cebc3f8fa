/*
 * A text shape whose bounds and layout pass are fixed at construction; its text layout and style
 * are set later.
 */
package app.convert;

public class TextShape {
   public final BoundsBox bounds;
   public final LayoutPass layoutPass = new LayoutPass();
   public TextLayoutInfo textLayout;
   public ShapeStyle style;

   public TextShape(BoundsBox bounds) {
      this.bounds = bounds;
   }

   public LayoutPass getLayoutPass() {
      return layoutPass;
   }

   public BoundsBox getBounds() {
      return bounds;
   }
}
