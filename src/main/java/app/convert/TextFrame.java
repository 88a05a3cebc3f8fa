/*
 * Pairs a text layout with its bounding rectangle and a wrap mode that is set after construction.
 */
package app.convert;

import common.RectF;

/** A text body placed in a rectangle. */
public class TextFrame {
   public final TextLayoutInfo layout;
   public final RectF bounds;
   public int wrapMode;

   public TextFrame(TextLayoutInfo layout, RectF bounds) {
      this.layout = layout;
      this.bounds = bounds;
   }

   public void setWrapMode(int wrapMode) {
      this.wrapMode = wrapMode;
   }

   /**
    * False when the layout has no body or the body has no paragraphs; the layout itself must not
    * be null.
    */
   public boolean isValid() {
      return layout.getBody() != null && !layout.getBody().getParagraphs().isEmpty();
   }
}
