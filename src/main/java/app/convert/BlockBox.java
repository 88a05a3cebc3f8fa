/*
 * A block-level layout box; FormattedFrame chains its lines from firstItem.
 */
package app.convert;

public class BlockBox extends LayoutBox {
}
