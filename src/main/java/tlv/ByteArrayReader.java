/*
 * An InputStream over an in-memory byte array whose readable bytes run from position up to limit;
 * subclasses set all three fields. read returns one unsigned byte and advances position, or -1 at
 * limit. The bulk read and skip are built on the same fields.
 */
package tlv;

import java.io.InputStream;

public abstract class ByteArrayReader extends InputStream
{
    /**
     * No bounds are checked against the array itself: limit must not exceed buffer.length, or read
     * throws ArrayIndexOutOfBoundsException.
     */
    public byte[] buffer;
    public int limit;
    public int position;

    @Override
    public final int read(byte[] buf, int off, int len)
    {
        if (buf == null)
        {
            throw new NullPointerException();
        }
        else if (off < 0 || len < 0 || len > buf.length - off)
        {
            throw new IndexOutOfBoundsException();
        }
        else if (len == 0)
        {
            return 0;
        }

        // Per the InputStream contract, -1 is returned only when not even one byte is available;
        // once one byte is read, the count is returned instead.
        int c = read();

        if (c == -1)
        {
            return -1;
        }

        buf[off] = (byte) c;

        // For example, with 3 bytes left and len 5, i stops at 3 when read returns -1, and 3 is
        // returned.
        int i = 1;
        for (; i < len; i++)
        {
            c = read();

            if (c == -1)
            {
                break;
            }

            buf[off + i] = (byte) c;
        }

        return i;
    }

    @Override
    public final long skip(long n)
    {
        // The position moves by n, but not past limit; a negative n skips nothing. The count
        // actually skipped is reported.
        long skipped = Math.max(0, Math.min(n, limit - position));
        position += skipped;

        return skipped;
    }

    @Override
    public int read()
    {
        if (position >= limit)
        {
            return -1;
        }

        // The mask turns a signed byte into 0 to 255, so a stored -1 reads as 255 and cannot be
        // confused with end of stream.
        return buffer[position++] & 0xff;
    }
}
