/*
 * Writes an event's id and result class into the caller's SparseArray; if both keys are equal, the
 * class overwrites the id.
 */
package adevent;

import android.util.SparseArray;

/**
 * Fills a bridge event: the event id under one key and the result type under the other.
 */
public class AdEvents {

    public static void put(int eventId, SparseArray<Object> data, int idKey, int typeKey, Class<?> resultType) {
        data.put(idKey, eventId);
        data.put(typeKey, resultType);
    }
}
