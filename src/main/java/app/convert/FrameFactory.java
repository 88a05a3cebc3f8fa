/*
 * Builds a TextFrame from layout information and a bounding rectangle.
 */
package app.convert;

import common.RectF;

public final class FrameFactory {
   public static TextFrame create(TextLayoutInfo layout, RectF bounds, DocumentView view) {
      return new TextFrame(layout, bounds);
   }
}
