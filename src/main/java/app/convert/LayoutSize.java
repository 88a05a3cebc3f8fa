/*
 * A record of width, height and depth that is compared by value.
 */
package app.convert;

public record LayoutSize(int width, int height, int depth) {
}
