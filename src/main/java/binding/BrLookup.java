/*
 * Filled once when the class loads; id 0 maps to "_all".
 */
package binding;

import android.util.SparseArray;

/**
 * BR id to name for the pdf lib's data-binding mapper. The lib binds no variables, so only _all.
 */
public class BrLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }
}
