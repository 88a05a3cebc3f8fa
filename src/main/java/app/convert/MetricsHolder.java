/*
 * A layout model that carries one LayoutMetrics, which may be null.
 */
package app.convert;

public class MetricsHolder implements LayoutModel {
   public LayoutMetrics metrics;
}
