/*
 * Builds the header from a width, a height and a rounded units-per-inch value. It serializes them
 * as eleven little-endian words, the last being an XOR checksum of the first ten.
 */
package app.util;

/** The 22-byte placeable header that gives a Windows metafile its size. */
public class PlaceableHeader {
   public int width;
   public int height;
   public int unitsPerInch;

   public static PlaceableHeader create(int width, double unitsPerInch, int height) {
      PlaceableHeader header = new PlaceableHeader();
      header.width = width;
      header.height = height;
      header.unitsPerInch = (int) Math.round(unitsPerInch);
      return header;
   }

   public byte[] toBytes() {
      byte[] bytes = new byte[22];
      LittleEndianWriter out = new LittleEndianWriter(new ByteStream(bytes, true), 0);
      // Key in two words, handle 0, bounding box left 0, top 0, right width, bottom height, then
      // units per inch and two reserved words.
      int[] words = {0xCDD7, 0x9AC6, 0, 0, 0, width, height, unitsPerInch, 0, 0};
      int checksum = 0;
      for (int word : words) {
         out.writeShort((short) word);
         // Masking keeps the checksum within one word, which is what writeShort stores.
         checksum ^= word & 0xFFFF;
      }
      out.writeShort((short) checksum);
      return bytes;
   }
}
