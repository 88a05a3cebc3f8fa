/*
 * Fits a leaf element's text onto a line one character at a time, using a paint with text size 16.
 * The fitted end offset, pixel width and font height are stored on the view. rest reads the
 * element's text from this view's startOffset, so that offset must lie within the element.
 * measureWidth relies on the endOffset that doLayout last set.
 */
package doc.layout;

import android.graphics.Paint;
import model.Element;
import render.RenderState;
import view.AbstractView;
import view.PageAttr;

/** A run of one leaf's text on a line, measured with its paint. */
public class LeafView extends AbstractView {
   public final Paint paint = new Paint();
   public int type;

   public LeafView(Element element) {
      super(element);
      paint.setTextSize(16.0F);
   }

   public int getType() {
      return type;
   }

   /**
    * Takes as much of the leaf's text from startOffset as fits into width; flag bit 0 takes at
    * least one character. Gives 0 when the rest of the leaf fits, 1 when it overflows.
    */
   public int doLayout(RenderState state, PageAttr page, int width, int flag) {
      String text = rest();
      int count = 0;
      float used = 0.0F;
      // For example, width 20 with 8-wide characters takes two of them, giving width 16, and
      // returns 1 if more text remains.
      while (count < text.length()) {
         float charWidth = paint.measureText(text, count, count + 1);
         // With flag bit 0 set, the first character is taken even when it is wider than width, so
         // a line always advances.
         if (used + charWidth > width && !(count == 0 && (flag & 1) == 1)) {
            break;
         }
         used += charWidth;
         count++;
      }
      endOffset = startOffset + count;
      this.width = (int) Math.ceil(used);
      this.height = (int) Math.ceil(paint.descent() - paint.ascent());
      return count < text.length() ? 1 : 0;
   }

   public float measureWidth() {
      return paint.measureText(rest(), 0, (int) (endOffset - startOffset));
   }

   private String rest() {
      return element.getText().substring((int) (startOffset - element.startOffset));
   }
}
