/*
 * Converts a 1-based enum value to a 0-based ordinal: 3 gives 2, and 0 gives -1.
 */
package compat;

/**
 * Enum values passed as ints are numbered from 1; this gives the enum ordinal.
 */
public class EnumOrdinals {

    public static int ordinalOf(int value) {
        return value - 1;
    }
}
