/*
 * Returns a rectangle built from 0 and the measurer's available size.
 */
package app.convert;

import common.RectF;

/** Stand-in for a layout pass: the text area is the whole available size. */
public class LayoutPass {
   public final text.Measurer measurer = new text.Measurer();

   public RectF measure() {
      return new RectF(0L, measurer.availableSize());
   }
}
