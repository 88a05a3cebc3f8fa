/*
 * Carries the loaded ad data, an event handler and an expired flag alongside the callback.
 * onClicked uses only the callback: it fills a fresh SparseArray through AdEvents.put with the
 * click id and the same two keys the loader uses.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import adbridge.AdEventHandler;
import adevent.AdEvents;

/**
 * A loaded native ad as the bridge hands it out; its events go to {@link #callback}.
 */
public class NativeAdWrapper {
    /** Event id of a click. */
    public static final int EVENT_CLICK = 60010;

    public boolean expired;
    public AdEventHandler eventHandler;
    public NativeUnifiedADData adData;
    public Function<SparseArray<Object>, Object> callback;

    public void onClicked() {
        // With no callback, the click is not reported.
        if (callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            AdEvents.put(EVENT_CLICK, data, -99999987, -99999985, Void.class);
            callback.apply(data);
        }
    }
}
