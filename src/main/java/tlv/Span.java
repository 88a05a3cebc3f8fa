/*
 * A mutable pair of an int length and a long offset, with no behavior.
 */
package tlv;

public final class Span
{
    public int length;
    public long offset;
}
