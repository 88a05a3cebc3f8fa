/*
 * One link in a singly linked chain of layout items, joined through next.
 */
package app.convert;

public class LayoutItem {
   public LayoutItem next;
}
