/*
 * A record key whose equality and hash come from the node, the values and the size together.
 */
package app.convert;

public record LayoutCacheKey(LayoutNode node, AttributeValues values, LayoutSize size) {
}
