package iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of an array in order.
 */
public class ElementIterator implements Iterator<Object> {
    private final Object[] elements;
    private int index;

    public ElementIterator(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public boolean hasNext() {
        return index < elements.length;
    }

    @Override
    public Object next() {
        if (index >= elements.length) {
            throw new NoSuchElementException("ran off end of elements");
        }
        return elements[index++];
    }
}
