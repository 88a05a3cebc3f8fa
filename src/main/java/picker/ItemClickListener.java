/*
 * Declares one callback that receives an item's index and the item itself.
 */
package picker;

/**
 * Clicks on the picture picker's items.
 */
public interface ItemClickListener {
    void onPreview(int index, Object item);
}
