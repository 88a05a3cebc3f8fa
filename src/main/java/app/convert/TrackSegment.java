/*
 * Segment flags plus a value that starts at positive infinity until it is set.
 */
package app.convert;

public class TrackSegment {
   public boolean active;
   public boolean useMax;
   public float value = Float.POSITIVE_INFINITY;
}
