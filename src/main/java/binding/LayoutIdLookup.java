/*
 * An empty map, so every tag lookup returns null.
 */
package binding;

import java.util.HashMap;

/**
 * Layout tag to layout id for the pdf lib's data-binding mapper. The lib has no bound layouts.
 */
public class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);
}
