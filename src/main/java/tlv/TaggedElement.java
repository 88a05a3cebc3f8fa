package tlv;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

import parser.DataReader;

public abstract class TaggedElement
{
    public final int tag;
    public String text;

    public TaggedElement(int tag)
    {
        this.tag = tag;
        // The text field starts null, and readers of it must allow for that.
        this.text = null;
    }

    /**
     * Reads length items from reader and returns a new element for tag.
     */
    public abstract TaggedElement parseElement(int tag, DataReader reader, int length) throws EOFException, UnsupportedEncodingException;
}
