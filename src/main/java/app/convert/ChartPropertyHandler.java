/*
 * Translates chart property records into keyed values on a ChartDocument and into fields on a
 * ChartSeries. parse points the inherited sink at the document, stores the series and runs a
 * BitstreamReader built around this handler over the data. handleRecord dispatches each record by
 * type, reads its payload from the given input and writes the result to the sink, to the current
 * series or to area styles fetched from the document. Many byte codes pass through toAxisPosition,
 * and font indexes pass through setStringProperty.
 */
package app.convert;

public final class ChartPropertyHandler extends RecordHandlerBase implements RecordHandler {
   /**
    * Keys removed from the sink when record 18992 arrives, before its property block is read.
    * Values written earlier under these keys, such as the positions at 10 and 265 or the mode at
    * 400, do not survive it.
    */
   public static final int[] clearedKeys = new int[]{10, 12, 14, 20, 30, 40, 132, 265, 400, 10010};
   /**
    * Series that series-level records write into. It may be null; those records are then still
    * accepted, but their payload is left unread.
    */
   public ChartSeries currentSeries;
   public final BitstreamReader bitReader;

   public ChartPropertyHandler(parsing.ParserContext context) {
      super(context);
      // Created once per handler and reused by every parse call.
      this.bitReader = new BitstreamReader(this, null, context.source);
   }

   /**
    * Resolves a font index to a name and stores it as a TextValue under the given key. With
    * useNamedFont set, the name comes from FontNames.resolve, called with "Times New Roman" as its
    * second argument; otherwise it comes from the font table in the inherited tables.
    */
   public final void setStringProperty(int key, int index) {
      String name;
      if(this.useNamedFont) {
         name = fonts.FontNames.resolve(index, "Times New Roman");
      } else {
         name = ((FontTable)this.tables.fonts).nameAt(index);
      }

      this.sink.put(key, TextValue.of(name));
   }

   public final boolean parse(byte[] data, ChartDocument document, ChartSeries series) {
      // handleRecord writes to sink and currentSeries, so both are set before the reader runs. The
      // series from a previous call is replaced, even by null.
      this.sink = document;
      this.currentSeries = series;
      boolean result = this.bitReader.read(data);
      // finish runs on the document whatever read returned, and the read result is then passed
      // back.
      RecordHandlerBase.finish(document);
      return result;
   }

   // 0, 128 and 129 have their own values; everything else is treated like 1.
   public final AxisPosition toAxisPosition(int code) {
      AxisPosition position;
      switch(code) {
      case 0:
         position = AxisPosition.NONE;
         break;
      case 1:
      default:
         position = AxisPosition.STANDARD;
         break;
      case 128:
         position = AxisPosition.EXTENDED;
         break;
      case 129:
         position = AxisPosition.EXTENDED_STANDARD;
      }

      return position;
   }

   @Override
   public final boolean handleRecord(int recordType, int kind, int length, common.ByteReader input) {
      // Only kind 2 carries properties; other kinds are accepted without reading.
      switch(kind) {
      case 2:
         // Helpers and some cases read through this.reader, so it is pointed at the same input
         // before any payload is read.
         this.reader = input;
         switch(recordType) {
         // These types have no payload to read; listing them makes the method return true instead
         // of reaching the default false.
         case 0:
         case 18539:
            break;
         // Both types give the series its lower value from a 32-bit int and mark it active; 26638
         // sets lower without touching active.
         case 68:
         case 27139:
            if(this.currentSeries != null) {
               this.currentSeries.lower = input.readInt();
               this.currentSeries.active = true;
            }
            break;
         case 74:
         case 27145:
            if(this.currentSeries != null) {
               // The font index is read as unsigned 16 bits. Type 27145 then reads a 16-bit
               // character code and type 74 an 8-bit one; for example, byte 0xE9 gives char 233.
               this.currentSeries.fontName = ((FontTable)this.tables.fonts).nameAt(input.readShort() & 0xFFFF);
               this.currentSeries.charCode = (char)(recordType == 27145?this.reader.readShort() & 0xFFFF:this.reader.readByte() & 255);
               // The character code goes through mapChar only when ColorUtils reports that the
               // font name needs mapping.
               if(common.ColorUtils.needsMapping(this.currentSeries.fontName)) {
                  this.currentSeries.charCode = common.ColorUtils.mapChar(this.currentSeries.charCode);
               }

               this.currentSeries.active = true;
            }
            break;
         case 79:
         case 2138:
            // The byte is masked to 0..255 before mapping, so 0x80 gives 128 and EXTENDED, rather
            // than a negative code that would fall to STANDARD.
            this.sink.put(265, this.toAxisPosition(input.readByte() & 255));
            break;
         case 93:
            // One index fills both keys 230 and 240; 19005 below fills four keys the same way.
            short fontIndex = input.readShort();
            this.setStringProperty(230, fontIndex);
            this.setStringProperty(240, fontIndex);
            break;
         case 111:
         case 2140:
            this.sink.put(250, this.toAxisPosition(input.readByte() & 255));
            break;
         case 113:
         case 19038:
            this.setStringProperty(270, input.readShort());
            break;
         case 116:
         case 19041:
            this.sink.put(350, input.readShort() & 0xFFFF);
            break;
         case 2048:
            // A nonzero byte stores IntValue 1 under key 12; a zero byte leaves any earlier value
            // in place.
            if((input.readByte() & 255) != 0) {
               ((ChartDocument)this.sink).put(12, new IntValue(1));
            }
            break;
         case 2049:
            // A nonzero byte stores IntValue 0 under key 14; a zero byte leaves the key untouched.
            if((input.readByte() & 255) != 0) {
               ((ChartDocument)this.sink).put(14, new IntValue(0));
            }
            break;
         case 2050:
            if(this.currentSeries != null) {
               this.currentSeries.position = this.toAxisPosition(input.readByte() & 255);
            }
            break;
         case 2054:
            if(this.currentSeries != null) {
               // Only a byte equal to exactly 1 gives true; 0, 2 or any other value gives false.
               this.currentSeries.primaryFlag = input.readByte() == 1;
            }
            break;
         case 2058:
            if(this.currentSeries != null) {
               this.currentSeries.secondaryFlag = input.readByte() == 1;
            }
            break;
         case 2065:
            this.sink.put(132, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2072:
            this.sink.put(10, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2101:
            this.sink.put(60, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2102:
            this.sink.put(70, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2103:
            this.sink.put(80, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2104:
            this.sink.put(90, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2105:
            this.sink.put(100, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2106:
            this.sink.put(110, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2107:
            this.sink.put(120, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2108:
            this.sink.put(130, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2132:
            this.sink.put(180, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2133:
            if(this.currentSeries != null) {
               // Unlike 68 and 74, this record can clear active: any byte other than 1 sets it to
               // false.
               this.currentSeries.active = input.readByte() == 1;
            }
            break;
         case 2134:
            if(this.currentSeries != null) {
               this.currentSeries.tertiaryFlag = input.readByte() == 1;
            }
            break;
         case 2136:
            this.sink.put(170, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2141:
            this.sink.put(260, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2152:
            this.sink.put(330, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2165:
            this.sink.put(440, this.toAxisPosition(input.readByte() & 255));
            break;
         case 2178:
            this.sink.put(268, this.toAxisPosition(input.readByte() & 255));
            break;
         case 10329:
            // Raw unsigned bytes, not axis positions, are stored for keys 310, 45, 770 and 210.
            this.sink.put(310, input.readByte() & 255);
            break;
         case 10351:
            int mode = input.readByte() & 255;
            // Only modes 0, 1, 2 and 255 are stored. For example, 3 is read and dropped, leaving
            // key 400 unchanged.
            if(mode == 0 || mode == 1 || mode == 2 || mode == 255) {
               this.sink.put(400, mode);
            }
            break;
         case 10361:
            this.sink.put(45, input.readByte() & 255);
            break;
         case 10764:
            this.sink.put(20, Units.fromByteValue(input.readByte() & 255));
            break;
         case 10804:
            this.sink.put(770, input.readByte() & 255);
            break;
         case 10814:
            int styleCode = input.readByte() & 255;
            int validCode;
            // Codes in the first group are kept as they are. Those in the second group, and any
            // value not listed such as 56 or 200, become 0, so 9 stores 9 but 8 stores 0.
            switch(styleCode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 20:
            case 23:
            case 25:
            case 26:
            case 27:
            case 39:
            case 43:
            case 55:
               validCode = styleCode;
               break;
            case 5:
            case 8:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
            case 24:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 40:
            case 41:
            case 42:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            default:
               validCode = 0;
            }

            this.sink.put(140, validCode);
            break;
         case 10818:
            // Key 160 is also written by 26736, from a 32-bit value through Units.fromIntValue
            // rather than from a byte.
            this.sink.put(160, Units.fromByteValue(input.readByte() & 255));
            break;
         case 10824:
            this.sink.put(210, input.readByte() & 255);
            break;
         case 10835:
            this.sink.put(300, this.toAxisPosition(input.readByte() & 255));
            break;
         case 10883:
            // The byte is consumed and discarded.
            input.readByte();
            break;
         case 10886:
         // Recognised types with nothing to read; listing them keeps the result true.
         case 10896:
         case 18439:
         case 19040:
         case 51810:
            break;
         case 18436:
            // The style index is read before the null check, so the short is consumed even when
            // the document has no primary area.
            shapes.AreaStyle insertion = ((ChartDocument)this.sink).primaryArea();
            short styleIndex = this.reader.readShort();
            if(insertion != null) {
               insertion.style = ((StyleTable)this.tables.styles).lookup(styleIndex);
            }
            break;
         case 18501:
            properties.PropertyReader.read(input, this.sink, 200);
            break;
         case 18507:
            this.sink.put(220, input.readShort() & 0xFFFF);
            break;
         case 18510:
            // Two consecutive bytes go to keys 460 and 470, in that order.
            this.sink.put(460, input.readByte() & 255);
            this.sink.put(470, this.reader.readByte() & 255);
            break;
         case 18514:
            this.sink.put(290, input.readShort() & 0xFFFF);
            break;
         case 18527:
            this.sink.put(340, input.readShort() & 0xFFFF);
            break;
         case 18531:
            shapes.AreaStyle deletion = ((ChartDocument)this.sink).secondaryArea();
            // As with 18436, the index is consumed whether or not a secondary area exists.
            short secondaryIndex = this.reader.readShort();
            if(deletion != null) {
               deletion.style = ((StyleTable)this.tables.styles).lookup(secondaryIndex);
            }
            break;
         case 18534:
            // The list already under key 370 is handed to the reader and its result is stored
            // back, so repeated 18534 or 51825 records build on the same value.
            EntryList entries = (EntryList)this.sink.get(370);
            entries = EntryListReader.readFixed(entries, this.reader);
            this.sink.put(370, entries);
            break;
         case 18535:
            break;
         case 18541:
            int code = input.readShort() & 0xFFFF;
            // The value 1024 is not stored, so any earlier key 380 value stays. 18547 writes the
            // same key without that exception.
            if(code != 1024) {
               this.sink.put(380, code);
            }
            break;
         case 18542:
            int otherCode = input.readShort() & 0xFFFF;
            // As with 18541, the value 1024 leaves key 390 unchanged; 18548 writes it without that
            // exception.
            if(otherCode != 1024) {
               this.sink.put(390, otherCode);
            }
            break;
         case 18547:
            this.sink.put(380, input.readShort() & 0xFFFF);
            break;
         case 18548:
            this.sink.put(390, input.readShort() & 0xFFFF);
            break;
         case 18568:
            properties.PropertyReader.read(input, this.sink, 490);
            break;
         case 18992:
            // Because the keys are cleared first, they only hold what this property block or later
            // records write.
            this.sink.clearKeys(clearedKeys);
            properties.PropertyReader.read(this.reader, this.sink, 50);
            break;
         case 19005:
            short sharedFontIndex = input.readShort();
            this.setStringProperty(230, sharedFontIndex);
            this.setStringProperty(270, sharedFontIndex);
            this.setStringProperty(235, sharedFontIndex);
            this.setStringProperty(240, sharedFontIndex);
            break;
         case 19009:
            // One unsigned 16-bit code is written to keys 380, 340 and 390, so 1024 is stored here
            // even though 18541 and 18542 skip it.
            int sharedCode = input.readShort() & 0xFFFF;
            this.sink.put(380, sharedCode);
            this.sink.put(340, sharedCode);
            this.sink.put(390, sharedCode);
            break;
         case 19011:
         case 51785:
            this.sink.put(190, input.readShort() & 0xFFFF);
            break;
         case 19023:
            this.setStringProperty(230, input.readShort());
            break;
         case 19024:
            this.setStringProperty(235, input.readShort());
            break;
         case 19025:
            this.setStringProperty(240, input.readShort());
            break;
         case 26629:
            shapes.AreaStyle insertionMark = ((ChartDocument)this.sink).primaryArea();
            // The int is read and decoded even when there is no primary area, so the stream
            // position is the same either way.
            common.DecodedValue date = ValueDecoder.decode(this.reader.readInt());
            if(insertionMark != null) {
               insertionMark.value = date;
            }
            break;
         case 26638:
            if(this.currentSeries != null) {
               this.currentSeries.lower = input.readInt();
            }
            break;
         case 26645:
            this.sink.put(30, input.readInt());
            break;
         case 26646:
            this.sink.put(40, input.readInt());
         case 26647:
            break;
         case 26724:
            shapes.AreaStyle deletionMark = ((ChartDocument)this.sink).secondaryArea();
            common.DecodedValue deletionDate = ValueDecoder.decode(this.reader.readInt());
            if(deletionMark != null) {
               deletionMark.value = deletionDate;
            }
            break;
         case 26725:
            // Records 26725 and 51826 both write key 360 through putCode, with codes 2 and 3
            // respectively.
            this.putCode(360, 2);
            break;
         case 26736:
            this.sink.put(160, Units.fromIntValue(input.readInt()));
            break;
         case 26743:
            this.sink.put(450, Units.fromIntValue(input.readInt()));
            break;
         case 26759:
            this.sink.put(480, input.readInt());
            break;
         case 34880:
            properties.PropertyReader.read(input, this.sink, 150);
            break;
         case 51825:
            EntryList variableEntries = (EntryList)this.sink.get(370);
            variableEntries = EntryListReader.readVariable(variableEntries, this.reader);
            this.sink.put(370, variableEntries);
         case 51226:
         case 51783:
         case 51788:
         case 51799:
            break;
         case 51826:
            this.putCode(360, 3);
            break;
         case 51830:
            int first = input.readInt();
            int second = input.readInt();
            // Both ints are always read. The pair is stored only when the first is positive, so a
            // first value of 0 or -1 stores nothing.
            if(first > 0) {
               this.sink.put(880, new IdPair(first, second));
            }
            break;
         case 51832:
            BorderSettings asianLayout = new BorderSettings();
            // For example, flags 0x1503 give bit0Set and bit1Set true, mode (0x1503 & 0x500) >> 8
            // = 5 and bit12Set true. mode can only be 0, 1, 4 or 5. A 32-bit value follows the
            // flags.
            int flags = input.readShort();
            asianLayout.bit0Set = (flags & 1) != 0;
            asianLayout.bit1Set = (flags & 2) != 0;
            asianLayout.mode = (flags & 0x500) >> 8;
            asianLayout.bit12Set = (flags & 0x1000) != 0;
            asianLayout.value = input.readInt();
            this.sink.put(780, asianLayout);
            break;
         case 51845:
            // Passes this handler, the input and the record length to readNested, with 0 as the
            // last argument.
            readNested(this, input, length, 0);
            break;
         case 51849:
            // Begins nested handling with a fresh ChartDocument and true; no payload is read here.
            this.startNested(new ChartDocument(), true);
            break;
         default:
            // Only an unrecognised record type of kind 2 makes the method return false.
            return false;
         }
      }

      return true;
   }
}
