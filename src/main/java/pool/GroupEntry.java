/*
 * Keyed node of a doubly linked ring; its values list stays null until some caller assigns one.
 */
package pool;

import java.util.ArrayList;

/**
 * A key and its values, linked into a circular list; a new entry links to itself.
 */
public class GroupEntry {
    public final Object key;
    public GroupEntry prev = this;
    public GroupEntry next = this;
    public ArrayList<Object> values;

    public GroupEntry(Object key) {
        this.key = key;
    }
}
