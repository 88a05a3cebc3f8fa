/*
 * Index-based get, peek, set and remove operations, plus clearing and a size-based obtain.
 */
package app.convert;

public interface IndexedCollection {
    void removeAt(int index);

    Object peekAt(int index);

    Object getAt(int index);

    void clearAll();

    void setAt(int index, Object value);

    Object obtain(int size);

    Object valueAt(int index);
}
