/*
 * The kind is fixed at construction; value starts null and can be set at any time later.
 */
package holder;

/**
 * Holds one value for the task of its kind (10: the file to show).
 */
public class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
    }
}
