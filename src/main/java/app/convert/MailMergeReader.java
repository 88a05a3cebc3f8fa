/*
 * Reads a mailMerge element into DocumentData, walking its children and acting on each child's
 * index in mailMergeNames. Enumerated values are looked up in MailMergeValues.table, and their
 * index is turned into a numeric code; text values must be non-null. The odso child is read into
 * the existing data.odso. Each fieldMapData child there becomes a FieldMapState, and recipientData
 * is handed to parseRecipients. When the context uses relation ids, source paths come from an id
 * attribute resolved through the context instead of from val. Unknown children are skipped.
 */
package app.convert;

public abstract class MailMergeReader {
   public static final util.StringTable mailMergeNames = new util.StringTable(new String[]{"activeRecord", "addressFieldName", "checkErrors", "connectString", "dataSource", "dataType", "destination", "doNotSuppressBlankLines", "headerSource", "linkToQuery", "mailAsAttachment", "mailSubject", "mainDocumentType", "odso", "query", "viewMergedData", "defaultSQL", "active", "column", "uniqueTag", "hash", "colDelim", "fHdr", "fieldMapData", "recipientData", "src", "table", "type", "jdsoType", "udl", "filter", "sort", "dynamicAddress", "lid", "mappedName", "name"});

   public final void parseMailMerge(ParseContext context, DocumentData data) {
      ElementReader reader = context.newReader();
      // Default main document type, kept when no mainDocumentType child appears.
      data.mainDocumentType = 1;

      while(reader.next(0, "mailMerge")) {
         String name = reader.reader.localName();
         util.StringTable names = mailMergeNames;
         String value;
         switch(names.indexOf(name)) {
         case 0:
            data.activeRecord = reader.intValue();
            continue;
         case 1:
            value = reader.attribute("val", null);
            // Checks.notNull rejects a missing val for text fields such as addressFieldName.
            common.Checks.notNull(value, "value");
            data.addressFieldName = value;
            continue;
         case 2:
            data.checkErrors = reader.intValue();
            continue;
         case 3:
            value = reader.attribute("val", null);
            common.Checks.notNull(value, "value");
            data.connectString = value;
            continue;
         case 4:
            // With relation ids, the data source is the resolved target of the id attribute;
            // otherwise it is the val text. Either way, a null result is rejected.
            if(context.usesRelationIds()) {
               value = reader.attribute("id", null);
               value = context.resolveRelation(value);
            } else {
               value = reader.attribute("val", null);
            }

            common.Checks.notNull(value, "value");
            data.dataSource = value;
            continue;
         case 5:
            // Starts at 2, which indexes 19 and 20 keep. For example, index 13 or 14 gives 5, and
            // an index not listed gives -1.
            int dataType = 2;
            value = reader.attribute("val", null);
            switch(MailMergeValues.table.indexOf(value)) {
            case 11:
            case 12:
               dataType = 1;
               break;
            case 13:
            case 14:
               dataType = 5;
               break;
            case 15:
            case 16:
               dataType = 4;
               break;
            case 17:
            case 18:
               dataType = 3;
               break;
            case 19:
            case 20:
               break;
            case 21:
            case 22:
               dataType = 0;
               break;
            default:
               dataType = -1;
            }

            data.dataType = dataType;
            continue;
         case 6:
            int destination = 2;
            value = reader.attribute("val", null);
            int destinationIndex = MailMergeValues.table.indexOf(value);
            // Index 1 keeps 2, index 3 gives 4, index 10 gives 1, and any other index gives 0.
            if(destinationIndex != 1) {
               destination = destinationIndex != 3?(destinationIndex != 10?0:1):4;
            }

            data.destination = destination;
            continue;
         case 7:
            data.doNotSuppressBlankLines = reader.boolValue();
            continue;
         case 8:
            if(context.usesRelationIds()) {
               value = reader.attribute("id", null);
               value = context.resolveRelation(value);
            } else {
               value = reader.attribute("val", null);
            }

            common.Checks.notNull(value, "value");
            data.headerSource = value;
            continue;
         case 9:
            data.linkToQuery = reader.boolValue();
            continue;
         case 10:
            data.mailAsAttachment = reader.boolValue();
            continue;
         case 11:
            value = reader.attribute("val", null);
            common.Checks.notNull(value, "value");
            data.mailSubject = value;
            continue;
         case 12:
            value = reader.attribute("val", null);
            int documentType;
            // Index 0 gives 8, 1 gives 16, 2 gives 4, 3 gives 32, and 6 or 7 give 2; anything else
            // gives 1, the same as the default set on entry.
            switch(MailMergeValues.table.indexOf(value)) {
            case 0:
               documentType = 8;
               break;
            case 1:
               documentType = 16;
               break;
            case 2:
               documentType = 4;
               break;
            case 3:
               documentType = 32;
               break;
            case 6:
            case 7:
               documentType = 2;
               break;
            default:
               documentType = 1;
            }

            data.mainDocumentType = documentType;
            continue;
         case 13:
            // Odso values are written into the state object data already holds, not into a new
            // one.
            OdsoState state = data.odso;
            ElementReader odsoReader = context.newReader();

            // The inner reader walks only the odso element's children, matched by the same
            // mailMergeNames indexes.
            while(odsoReader.next(0, "odso")) {
               switch(names.indexOf(odsoReader.reader.localName())) {
               case 21:
                  // The integer becomes the delimiter's character code; for example, 44 gives a
                  // comma.
                  state.colDelim = (char)odsoReader.intValue();
                  break;
               case 22:
                  state.fHdr = odsoReader.boolValue();
                  break;
               case 23:
                  ElementReader nested = context.newReader();
                  // One FieldMapState per fieldMapData element, added to fieldMaps only after all
                  // its children are read.
                  FieldMapState fieldMap = new FieldMapState();

                  while(nested.next(0, "fieldMapData")) {
                     int fieldIndex = names.indexOf(nested.reader.localName());
                     // Index 18 is column and 27 is type; every other name goes through the
                     // switch.
                     if(fieldIndex != 18) {
                        if(fieldIndex != 27) {
                           switch(fieldIndex) {
                           case 32:
                              fieldMap.dynamicAddress = nested.boolValue();
                              break;
                           case 33:
                              value = nested.attribute("val", null);
                              fieldMap.language = common.LanguageIds.parse(value, context.usesRelationIds());
                              break;
                           case 34:
                              value = nested.attribute("val", null);
                              common.Checks.notNull(value, "value");
                              fieldMap.mappedName = value;
                              break;
                           case 35:
                              value = nested.attribute("val", null);
                              common.Checks.notNull(value, "value");
                              fieldMap.name = value;
                              break;
                           default:
                              nested.skip();
                           }
                        } else {
                           value = nested.attribute("val", null);
                           int typeIndex = MailMergeValues.table.indexOf(value);
                           // Type values at table indexes 29 or 30 give 0; any other index gives
                           // 1.
                           fieldMap.type = typeIndex != 29 && typeIndex != 30?1:0;
                        }
                     } else {
                        int column = nested.intValue();
                        // A negative column is ignored, so the field map keeps its earlier column.
                        if(column >= 0) {
                           fieldMap.column = column;
                        }
                     }
                  }

                  state.fieldMaps.add(fieldMap);
                  break;
               case 24:
                  this.parseRecipients(context, state);
                  break;
               case 25:
                  if(context.usesRelationIds()) {
                     value = odsoReader.attribute("id", null);
                     // Only the relation-id path normalizes the resolved path through PathUtils.
                     value = common.PathUtils.normalize(context.resolveRelation(value));
                  } else {
                     value = odsoReader.attribute("val", null);
                  }

                  common.Checks.notNull(value, "value");
                  state.source = value;
                  break;
               case 26:
                  value = odsoReader.attribute("val", null);
                  common.Checks.notNull(value, "value");
                  state.table = value;
                  break;
               case 27:
               case 28:
                  value = odsoReader.attribute("val", null);
                  int typeCode = MailMergeValues.table.indexOf(value);
                  int sourceType;
                  // Indexes 1, 11, 13 and 23 to 28 map to fixed codes; for example, 11 gives 1 and
                  // 26 gives 8.
                  if(typeCode == 1) {
                     sourceType = 6;
                  } else if(typeCode == 11) {
                     sourceType = 1;
                  } else if(typeCode == 13) {
                     sourceType = 5;
                  } else {
                     switch(typeCode) {
                     case 23:
                        sourceType = 2;
                        break;
                     case 24:
                        sourceType = 3;
                        break;
                     case 25:
                        sourceType = 4;
                        break;
                     case 26:
                        sourceType = 8;
                        break;
                     case 27:
                        sourceType = 9;
                        break;
                     case 28:
                        sourceType = 0;
                        break;
                     default:
                        // Other values are parsed as an integer and kept as that number. When
                        // parseIntOrMin returns Integer.MIN_VALUE, the type is 7.
                        typeCode = util.StringParsing.parseIntOrMin(value);
                        sourceType = typeCode != Integer.MIN_VALUE?typeCode:7;
                     }
                  }

                  state.type = sourceType;
                  break;
               case 29:
                  value = odsoReader.attribute("val", null);
                  common.Checks.notNull(value, "value");
                  state.udl = value;
                  break;
               case 30:
               // filter, sort and any unknown child are skipped.
               case 31:
               default:
                  odsoReader.skip();
               }
            }
            continue;
         case 14:
            value = reader.attribute("val", null);
            common.Checks.notNull(value, "value");
            data.query = value;
            continue;
         case 15:
            data.viewMergedData = reader.boolValue();
            continue;
         case 16:
            // defaultSQL is skipped, like unknown elements.
            reader.skip();
            continue;
         default:
            reader.skip();
            continue;
         }
      }
   }

   /**
    * Reads one recipientData element into a single ByteSpanState and appends it to the odso
    * recipients after all its children are read. A repeated child overwrites the earlier value.
    */
   public void parseRecipients(ParseContext context, OdsoState odso) {
      ElementReader reader = context.newReader();
      ByteSpanState recipient = new ByteSpanState();

      while(reader.next(0, "recipientData")) {
         String name = reader.reader.localName();
         switch(mailMergeNames.indexOf(name)) {
         case 17:
            recipient.active = reader.boolValue();
            break;
         case 18:
            recipient.column = reader.intValue();
            break;
         case 19:
            String rawValue;
            if(context.usesRelationIds()) {
               rawValue = reader.attribute("val", null);
               // With relation ids the tag text is decoded from base64; otherwise the string is
               // encoded with code page 1200.
               recipient.uniqueTag = app.support.Base64Codec.decode(rawValue);
            } else {
               rawValue = reader.attribute("val", null);
               recipient.uniqueTag = common.CodePage.forId(1200).encode(rawValue);
            }
            break;
         case 20:
            recipient.hash = reader.intValue();
            break;
         default:
            reader.skip();
         }
      }

      odso.recipients.append(recipient);
   }
}
