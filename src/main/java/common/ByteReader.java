/*
 * Reads from data between pos and end, moving pos forward; callers may seek by setting pos
 * directly.
 */
package common;

/** Little-endian reads over a slice of a byte array. */
public class ByteReader {
   public final byte[] data;
   public int pos;
   public final int end;

   public ByteReader(byte[] data, int pos, int end) {
      this.data = data;
      this.pos = pos;
      this.end = end;
   }

   public byte readByte() {
      // Past end it returns 0 and leaves pos alone, so short data reads as zero-padded instead of
      // failing.
      return pos < end ? data[pos++] : 0;
   }

   public short readShort() {
      return (short) (readByte() & 255 | (readByte() & 255) << 8);
   }

   public int readInt() {
      // The low half is masked to 16 bits so its sign does not spill: bytes 01 02 03 04 give
      // 0x04030201.
      return readShort() & 0xFFFF | readShort() << 16;
   }

   public byte[] take(int offset, int length) {
      int from = Math.min(pos + offset, end);
      pos = Math.min(from + length, end);
      return java.util.Arrays.copyOfRange(data, from, pos);
   }
}
