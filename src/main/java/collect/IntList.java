/*
 * Both fields are public; the list starts at size 0 with a zero-length array.
 */
package collect;

/**
 * A growable list of ints: {@link #size} used slots of {@link #values}, which starts empty.
 */
public class IntList {
    public int size;
    public int[] values = new int[0];

    /**
     * The argument is the kind (1).
     */
    public IntList(int kind) {
    }
}
