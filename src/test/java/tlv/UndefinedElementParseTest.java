/*
 * Checks that UndefinedElement.parseElement takes its length argument as the number of values to
 * read from a DataReader, names the tag and length in its text, and fails once the reader has too
 * few bytes left.
 */
package tlv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;
import java.nio.ByteBuffer;

import org.junit.Test;

import parser.DataReader;

public class UndefinedElementParseTest {

    @Test
    public void parsesValuesUntilReaderEnds() throws Exception {
        DataReader reader = new DataReader(ByteBuffer.wrap(new byte[] {0, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 3}));
        UndefinedElement prototype = new UndefinedElement(0, new int[0]);

        UndefinedElement element = (UndefinedElement) prototype.parseElement(7, reader, 2);
        // The expected values read the first eight bytes as big-endian four-byte ints: 0,0,0,1 is
        // 1 and 0,0,1,0 is 256.
        assertArrayEquals(new int[] {1, 256}, element.values);
        assertEquals("UNDEFINED TAG: 7 length: 2", element.toString());
        // The same reader now holds only 0,0,0,3, which is four bytes where two values need eight.
        assertThrows(EOFException.class, () -> prototype.parseElement(8, reader, 2));
    }
}
