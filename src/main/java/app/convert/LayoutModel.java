/*
 * A marker interface for layout models; MetricsHolder implements it.
 */
package app.convert;

public interface LayoutModel {
}
