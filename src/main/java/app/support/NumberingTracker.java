/*
 * Starts with no base level (-1) and with the lowest level equal to the counter count. The
 * counters array is kept by reference, not copied.
 */
package app.support;

/** Tracks the levels rebased to their override starts; counters is the shared positions array. */
public class NumberingTracker {
   public int baseLevel = -1;
   public int lowestLevel;
   public Object counters;
   public final Object owner;

   public NumberingTracker(int[] counters, Object owner) {
      this.counters = counters;
      this.owner = owner;
      this.lowestLevel = counters.length;
   }
}
