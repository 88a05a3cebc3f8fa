/*
 * Writes little-endian values into a ByteStream, starting at the position given to the
 * constructor.
 */
package app.util;

public class LittleEndianWriter {
   public final ByteStream stream;

   public LittleEndianWriter(ByteStream stream, int position) {
      this.stream = stream;
      stream.position = position;
   }

   public void writeShort(short value) {
      // Low byte first: 0x1234 writes 0x34, then 0x12.
      stream.write(value);
      stream.write(value >> 8);
   }

   public void writeInt(int value) {
      // Low half first, so 0x12345678 writes 78 56 34 12.
      writeShort((short) value);
      writeShort((short) (value >> 16));
   }
}
