/*
 * Decodes shading operands into an EntryList, filling the given one or a new one when it is null.
 */
package app.convert;

/** Shading operands: Shd80 (2 bytes of colour indices) and Shd (10 bytes of colour refs). */
public final class EntryListReader {
   public static EntryList readFixed(EntryList entries, common.ByteReader in) {
      // Bits 0–4 hold the foreground index, bits 5–9 the background and bits 10–15 the pattern;
      // e.g. 0x0421 gives 1, 1 and 1.
      int shd = in.readShort() & 0xFFFF;
      EntryList result = entries != null ? entries : new EntryList();
      result.foreground = (util.ArgbColor) Units.fromByteValue(shd & 31);
      result.background = (util.ArgbColor) Units.fromByteValue(shd >> 5 & 31);
      result.pattern = shd >> 10;
      return result;
   }

   public static EntryList readVariable(EntryList entries, common.ByteReader in) {
      EntryList result = entries != null ? entries : new EntryList();
      // Two four-byte colours come first, then a two-byte pattern, in that order.
      result.foreground = (util.ArgbColor) Units.fromIntValue(in.readInt());
      result.background = (util.ArgbColor) Units.fromIntValue(in.readInt());
      result.pattern = in.readShort() & 0xFFFF;
      return result;
   }
}
