/*
 * Plain mutable holder; every field starts at 0, meaning page 0 at the origin.
 */
package tile;

/**
 * A rectangle of one page to draw: its page, its offset and its size.
 */
public class PageTile {
    public int pageIndex;
    public int left;
    public int top;
    public int width;
    public int height;
}
