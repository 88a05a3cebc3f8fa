/*
 * A TaggedElement that keeps the raw ints for a tag. parseElement reads length ints from the
 * DataReader and returns a new instance, passing on any EOFException. toString reports the tag and
 * count; for example, tag 7 with 3 values gives "UNDEFINED TAG: 7 length: 3".
 */
package tlv;

import java.io.EOFException;

import parser.DataReader;

public final class UndefinedElement extends TaggedElement
{
    public final int[] values;

    public UndefinedElement(int tag, int[] values)
    {
        super(tag);

        this.values = values;
    }

    @Override
    public final TaggedElement parseElement(int tag, DataReader reader, int length) throws EOFException
    {
        int[] values = reader.readInts(length);

        return new UndefinedElement(tag, values);
    }

    @Override
    public final String toString()
    {
        return "UNDEFINED TAG: " + this.tag + " length: " + this.values.length;
    }
}
