/*
 * Copies the given map into a LinkedHashMap, so later changes to the caller's map do not show
 * here, and iteration follows the source map's order.
 */
package attrs;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes of a signer, by attribute type.
 */
public class AttributeTable {
    private final Map<Object, Object> attributes;

    public AttributeTable(Map<Object, Object> attributes) {
        this.attributes = new LinkedHashMap<>(attributes);
    }

    public int getCount() {
        return attributes.size();
    }

    /**
     * Iterates over the attribute values.
     */
    public Iterator<Object> iterator() {
        // This iterator runs over the live values view; its remove deletes the attribute from this
        // table.
        return attributes.values().iterator();
    }
}
