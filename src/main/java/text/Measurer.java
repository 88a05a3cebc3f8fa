/*
 * Stores an available width and height and gives them back packed through Sizes.pack; measure
 * hands back the size it receives unchanged, whatever wrap is.
 */
package text;

import common.Sizes;

/** Stand-in for the text measurer: it gives back the available size it was handed. */
public class Measurer {
   public Object bounds;
   public float availableWidth;
   public float availableHeight;

   public void setAvailableSize(float width, float height) {
      this.availableWidth = width;
      this.availableHeight = height;
   }

   public long measure(long size, boolean wrap) {
      return size;
   }

   public long availableSize() {
      return Sizes.pack(availableWidth, availableHeight);
   }
}
