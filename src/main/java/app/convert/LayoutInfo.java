/*
 * An empty type for the layout that LayoutOwner returns.
 */
package app.convert;

public class LayoutInfo {
}
