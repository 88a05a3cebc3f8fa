package app.convert;

import common.RectF;

public class TextLayoutInfo {
   public BoundsBox textRect;
   public TextBody body;
   public final ShapeProperties shapeProperties = new ShapeProperties();

   public TextBody getBody() {
      return body;
   }

   public ShapeProperties getShapeProperties() {
      return shapeProperties;
   }

   public static class ShapeProperties {
      public RectF bounds = new RectF(0L, 0L);

      public RectF getBounds() {
         return bounds;
      }
   }
}
