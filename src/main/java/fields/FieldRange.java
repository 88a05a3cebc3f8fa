/*
 * An immutable triple of field marks, holding begin, an optional separator and end exactly as
 * given, without checks.
 */
package fields;

import office.FieldEntry;

/**
 * A field: its begin mark, its separator mark (or null) and its end mark.
 */
public class FieldRange {
    public final FieldEntry begin;
    public final FieldEntry separator;
    public final FieldEntry end;

    public FieldRange(FieldEntry begin, FieldEntry separator, FieldEntry end) {
        this.begin = begin;
        this.separator = separator;
        this.end = end;
    }
}
