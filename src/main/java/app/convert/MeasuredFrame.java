/*
 * Gives a fresh measurer the bounds of the source's text frame.
 */
package app.convert;

public class MeasuredFrame {
   public final text.Measurer measurer = new text.Measurer();

   public MeasuredFrame(FrameSource source, MeasureOptions options) {
      measurer.bounds = source.frame.bounds;
   }
}
