/*
 * An enabled flag plus an array of heights for a layout model.
 */
package app.convert;

public class LayoutMetrics {
   public boolean enabled;
   public int[] heights;
}
