/*
 * Holds a text rectangle and a text body, and turns the rectangle into shape properties on
 * request.
 */
package app.convert;

import common.Helpers;
import common.RectF;
import common.Sizes;

public class TextLayoutInfo {
   public BoundsBox textRect;
   public TextBody body;

   public TextBody getBody() {
      return body;
   }

   /** The text shape's properties: its bounds are the text rectangle. */
   public ShapeProperties getShapeProperties() {
      // Builds a new object on every call, so callers never share one. textRect must be set first,
      // and its coordinates are narrowed to float.
      ShapeProperties properties = new ShapeProperties();
      properties.bounds = new RectF(Helpers.packPoint((float) textRect.x, (float) textRect.y),
         Sizes.pack((float) textRect.width, (float) textRect.height));
      return properties;
   }

   public static class ShapeProperties {
      public RectF bounds;

      public RectF getBounds() {
         return bounds;
      }
   }
}
