/*
 * A layout item that heads a chain of items through firstItem.
 */
package app.convert;

public class LayoutBox extends LayoutItem {
   public LayoutItem firstItem;
}
