/*
 * ElementReader.toggleValue maps false to NONE and true to STANDARD.
 */
package app.convert;

/** A toggle value: off, on, as the style, opposite of the style. */
public enum AxisPosition {
   NONE, STANDARD, EXTENDED, EXTENDED_STANDARD
}
