/*
 * Checks ValueTrack's value and its cursor. The cursor is picked from the segments only after
 * flush; by default it takes the smallest value, and it switches to the largest once a segment's
 * useMax is set.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ValueTrackTest {
   static TrackSegment segment(float value, boolean active) {
      TrackSegment segment = new TrackSegment();
      segment.value = value;
      segment.active = active;
      return segment;
   }

   @Test
   public void cursorTakesMinimumOrMaximumOfSegments() {
      ValueTrack track = new ValueTrack(new ValueKind(22), new TrackOwner());
      track.setValue(2.6F);
      // A value of 2.6 comes back as 3.0.
      assertEquals(3.0F, track.getEffectiveValue(), 0);
      track.segments.add(segment(5, true));
      track.segments.add(segment(Float.POSITIVE_INFINITY, false));
      track.segments.add(segment(3, false));
      assertNull(track.getCursor());
      track.flush();
      assertEquals(3.0F, track.getCursor().value, 0);
      ((TrackSegment) track.segments.get(2)).useMax = true;
      // The infinite segment never wins: with useMax the cursor is 5, not infinity.
      assertEquals(5.0F, track.getCursor().value, 0);
      assertEquals(3, track.getItems().size());
      // invalidate followed by reset brings the effective value back to 0.
      track.invalidate();
      track.reset();
      assertEquals(0.0F, track.getEffectiveValue(), 0);
   }
}
