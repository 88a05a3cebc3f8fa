/*
 * Reads and writes bytes of one shared array at a cursor, which callers may also set directly.
 */
package app.util;

/** Reads and writes a byte array in place from a moving position. */
public class ByteStream {
   public final byte[] data;
   public final boolean writable;
   public int position;

   public ByteStream(byte[] data, boolean writable) {
      this.data = data;
      this.writable = writable;
   }

   public int read() {
      // Returns the byte as 0 to 255, or -1 at the end without moving the cursor.
      return position < data.length ? data[position++] & 0xFF : -1;
   }

   public void write(int value) {
      // Only the low 8 bits are kept; writing past the end throws ArrayIndexOutOfBoundsException.
      data[position++] = (byte) value;
   }

   public void flush() {
   }

   public void close() {
   }
}
