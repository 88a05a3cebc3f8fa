/*
 * Holds one fill reference per style, created once, whose colour callers set directly.
 */
package app.convert;

public class ShapeStyle {
   public final Reference fillReference = new Reference();

   public Reference getFillReference() {
      return fillReference;
   }

   public static class Reference {
      public ColorSpec color;
   }
}
