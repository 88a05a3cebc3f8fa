/*
 * Reports a load failure by building a fresh SparseArray that holds the fail event id and the
 * error under fixed keys, then passing it to the callback; the callback's return value is ignored.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * Bridge side of a native-ad load: events go to {@link #callback} as key/value arrays.
 */
public class NativeAdLoader {
    /** Event id of a failed load, under key -99999987; the error is under key -99999985. */
    public static final int EVENT_LOAD_FAIL = 60001;

    public Function<SparseArray<Object>, Object> callback;

    public static void notifyError(NativeAdLoader loader, AdError error) {
        // Without a callback, nothing is built and the error is dropped.
        if (loader.callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, EVENT_LOAD_FAIL);
            data.put(-99999985, error);
            loader.callback.apply(data);
        }
    }
}
