/*
 * A content cursor holding a fixed value and a changeable value track.
 */
package app.convert;

public class TrackCursor implements ContentCursor {
   public final float value;
   public ValueTrack track;

   public TrackCursor(float value, ValueTrack track) {
      this.value = value;
      this.track = track;
   }
}
