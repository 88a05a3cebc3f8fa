/*
 * Wraps one text frame so that MeasuredFrame can take its bounds.
 */
package app.convert;

public class FrameSource {
   public final TextFrame frame;

   public FrameSource(TextFrame frame) {
      this.frame = frame;
   }
}
