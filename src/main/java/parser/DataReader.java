/*
 * readInts checks the whole count up front, so a buffer that is too short throws before any value
 * is read and its position does not move.
 */
package parser;

import java.io.EOFException;
import java.nio.ByteBuffer;

/**
 * Reads values from a buffer, in the buffer's byte order.
 */
public class DataReader
{
    private final ByteBuffer buffer;

    public DataReader(ByteBuffer buffer)
    {
        this.buffer = buffer;
    }

    public int[] readInts(int count) throws EOFException
    {
        // The long multiply keeps large counts from overflowing: 600000000 ints need 2400000000
        // bytes, which is past the int range.
        if (buffer.remaining() < 4L * count)
        {
            throw new EOFException("Need " + count + " ints, " + buffer.remaining() + " bytes left");
        }

        int[] values = new int[count];

        for (int i = 0; i < count; i++)
        {
            values[i] = buffer.getInt();
        }

        return values;
    }
}
