/*
 * Appends bytes at count, while position marks where reading resumes; the two move independently.
 */
package app.support;

import java.util.Arrays;

/** A growable byte buffer with a read position. */
public class MemoryBuffer {
   public byte[] bytes;
   public int count;
   public int position;

   public MemoryBuffer(int capacity) {
      this.bytes = new byte[capacity];
   }

   public void write(byte[] data, int offset, int length) {
      if (count + length > bytes.length) {
         // Grows to the larger of the needed size and double the capacity. Taking the larger lets
         // a buffer of capacity 0 still grow: writing 4 bytes into it gives capacity 4.
         bytes = Arrays.copyOf(bytes, Math.max(count + length, bytes.length * 2));
      }
      System.arraycopy(data, offset, bytes, count, length);
      count += length;
   }

   public void seek(long position) {
      this.position = (int) position;
   }
}
