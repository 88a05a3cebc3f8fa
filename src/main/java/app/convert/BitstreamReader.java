/*
 * Walks a packed byte list of two-byte opcodes and operands. Each operand goes to the
 * RecordHandler as a ByteReader bounded to its bytes, and a refusal stops the walk.
 */
package app.convert;

/** Walks a .doc property list (Word 97 sprms): opcode, operand size from its spra bits, operand. */
public class BitstreamReader {
   public final RecordHandler handler;
   public final Object source;

   public BitstreamReader(RecordHandler handler, Object owner, Object source) {
      this.handler = handler;
      this.source = source;
   }

   /** Hands each record to the handler with its sgc as kind; false when the handler refuses one. */
   public boolean read(byte[] data) {
      int pos = 0;
      while (pos + 2 <= data.length) {
         // The opcode is little-endian: the bytes 43 4A read as 0x4A43.
         int op = data[pos] & 255 | (data[pos + 1] & 255) << 8;
         pos += 2;
         int length;
         // Spra 0 or 1 means one byte, 2, 4 and 5 mean two, 3 means four, 7 means three, and 6 is
         // variable; e.g. 0x4A43 >> 13 is 2, so two bytes.
         switch (op >> 13) {
            case 0:
            case 1:
               length = 1;
               break;
            case 2:
            case 4:
            case 5:
               length = 2;
               break;
            case 3:
               length = 4;
               break;
            case 7:
               length = 3;
               break;
            default:
               // Opcode 0xD608 carries a two-byte size, used less one; other variable operands
               // carry a one-byte size.
               if (op == 0xD608) {
                  length = (data[pos] & 255 | (data[pos + 1] & 255) << 8) - 1;
                  pos += 2;
               } else {
                  length = data[pos++] & 255;
               }
         }
         // Clamped so a truncated last operand stays inside the array.
         length = Math.min(length, data.length - pos);
         if (!handler.handleRecord(op, op >> 10 & 7, length, new common.ByteReader(data, pos, pos + length))) {
            return false;
         }
         pos += length;
      }
      return true;
   }
}
