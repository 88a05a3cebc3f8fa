/*
 * width, height and shrinkAllowed are plain state; apply copies in the formatted text height, in
 * points.
 */
package app.convert;

/** Holds the available size; apply() leaves height at the formatted text's height. */
public class FitTester {
   public final FormattedFrame formatted;
   public float width;
   public float height;
   public boolean shrinkAllowed;

   public FitTester(FormattedFrame formatted) {
      this.formatted = formatted;
   }

   public void apply(TextFrame frame) {
      height = formatted.textHeight;
   }
}
