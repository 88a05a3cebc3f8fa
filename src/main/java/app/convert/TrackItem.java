/*
 * An immutable entry that pairs a value with its track segment and its index.
 */
package app.convert;

public class TrackItem {
   public final float value;
   public final TrackSegment segment;
   public final int index;

   public TrackItem(float value, TrackSegment segment, int index) {
      this.value = value;
      this.segment = segment;
      this.index = index;
   }
}
