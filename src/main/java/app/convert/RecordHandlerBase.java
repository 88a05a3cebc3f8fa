/*
 * Decoders extend this class to store property values into sink while reading operands through
 * reader, so both must be set before putCode runs.
 */
package app.convert;

/** Shared state of a .doc property-list decoder: the target set, the operand reader and the document tables. */
public abstract class RecordHandlerBase {
   public PropertyBag sink;
   public common.ByteReader reader;
   public boolean useNamedFont;
   public final parsing.ParserContext tables;

   protected RecordHandlerBase(parsing.ParserContext context) {
      this.tables = context;
   }

   public static void finish(ChartDocument doc) {
   }

   /** Reads a border operand (form 2: Brc80, form 3: Brc) from reader and stores it under key. */
   public void putCode(int key, int form) {
      Border border = new Border();
      // Form 2 takes 4 bytes: width, type, a colour byte and space. Any other form takes 8 bytes:
      // a 4-byte colour, width, type and a 2-byte space.
      if (form == 2) {
         border.width = reader.readByte() & 255;
         border.type = reader.readByte() & 255;
         border.color = (util.ArgbColor) Units.fromByteValue(reader.readByte() & 255);
         // Space keeps only its low 5 bits, so a byte of 0x25 gives 5.
         border.space = reader.readByte() & 31;
      } else {
         border.color = (util.ArgbColor) Units.fromIntValue(reader.readInt());
         border.width = reader.readByte() & 255;
         border.type = reader.readByte() & 255;
         border.space = reader.readShort() & 31;
      }
      sink.put(key, border);
   }

   /** Walks the property records held in the next length bytes of in, from offset on. */
   public static void readNested(RecordHandler handler, common.ByteReader in, int length, int offset) {
      // A new BitstreamReader, given no further context, reads the slice of length bytes that
      // starts at offset.
      new BitstreamReader(handler, null, null).read(in.take(offset, length));
   }

   /** Stores the property-revision set under key 10010. */
   public void startNested(ChartDocument nested, boolean revision) {
      sink.put(10010, nested);
   }
}
