/*
 * A checked IOException subtype that carries only a message string.
 */
package tlv;

import java.io.IOException;

public final class DecodeException extends IOException
{
    public DecodeException(String msg)
    {
        super(msg);
    }
}
