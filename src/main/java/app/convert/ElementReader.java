/*
 * Wraps one pull parser for element-level reads: attribute lookups by name, typed values from val,
 * and an in-order walk over attributes through the index shared in attributes. Border, shading and
 * symbol elements become model objects or are appended to the shared text buffer.
 */
package app.convert;

import org.xmlpull.v1.XmlPullParser;

/** Reads values of the current element; attributes and reader are two views of the same parser. */
public class ElementReader extends xml.ElementCursor {
   public final util.XmlAttributes attributes;
   public final common.XmlCursor reader;
   public final StringBuilder text;

   public ElementReader(XmlPullParser parser, StringBuilder text) {
      super(parser);
      this.attributes = new util.XmlAttributes(parser);
      this.reader = new common.XmlCursor(parser);
      this.text = text;
   }

   public boolean next(int depth, String parent) {
      return nextChild(depth, parent);
   }

   public String attribute(String name, String def) {
      // Compares against the name as the parser reports it; the first match wins, and a missing
      // attribute returns def.
      for (int i = 0; i < parser.getAttributeCount(); i++) {
         if (name.equals(parser.getAttributeName(i))) {
            return parser.getAttributeValue(i);
         }
      }
      return def;
   }

   public int intAttribute(int def, String name) {
      String value = attribute(name, null);
      // Surrounding spaces are trimmed, e.g. " 12 " gives 12; a non-number throws
      // NumberFormatException.
      return value == null ? def : Integer.parseInt(value.trim());
   }

   public int intValue() {
      return intAttribute(0, "val");
   }

   /** An absent val, or any value but off, false and 0, counts as true. */
   public boolean boolValue() {
      return isOn(attribute("val", null));
   }

   public AxisPosition toggleValue() {
      return boolValue() ? AxisPosition.STANDARD : AxisPosition.NONE;
   }

   /** Selects the next attribute for attributes.name()/value(); false, with the element selected again, at the end. */
   public boolean nextAttribute(boolean skipNamespaces) {
      // The do-while moves past the current index first; -1 means the element itself, so the first
      // call selects attribute 0.
      do {
         attributes.index++;
      } while (skipNamespaces && attributes.index < parser.getAttributeCount() && parser.getAttributeName(attributes.index).startsWith("xmlns"));
      if (attributes.index < parser.getAttributeCount()) {
         return true;
      }
      // Reset so that the next walk starts again at attribute 0.
      attributes.index = -1;
      return false;
   }

   public int currentInt() {
      return Integer.parseInt(attributes.value().trim());
   }

   public boolean currentBoolean() {
      return isOn(attributes.value());
   }

   /** A w:bdr element: val, sz, space and color. */
   public Object readBorder() {
      Border border = new Border();
      border.type = Border.TYPES.indexOf(attribute("val", null));
      // sz and space default to 0 when absent.
      border.width = intAttribute(0, "sz");
      border.space = intAttribute(0, "space");
      String color = attribute("color", null);
      border.color = color == null ? null : ValueConverter.parseColor(color);
      return border;
   }

   /** A w:shd element: val (the pattern), color and fill. */
   public Object readShading() {
      EntryList shading = new EntryList();
      // Any negative index from indexOf becomes 0, the clear pattern.
      shading.pattern = Math.max(0, EntryList.PATTERNS.indexOf(attribute("val", null)));
      String color = attribute("color", null);
      String fill = attribute("fill", null);
      shading.foreground = color == null ? null : ValueConverter.parseColor(color);
      shading.background = fill == null ? null : ValueConverter.parseColor(fill);
      return shading;
   }

   /** A w:sym element: its hex char code goes into the run text. */
   public void readSymbol() {
      String code = attribute("char", null);
      if (code != null) {
         // Parsed as plain hex with no 0x prefix, e.g. "41" appends 'A'.
         text.append((char) Integer.parseInt(code, 16));
      }
   }

   private static boolean isOn(String value) {
      // Only the exact strings off, false and 0 count as false; case matters, so "False" is true.
      return value == null || !(value.equals("off") || value.equals("false") || value.equals("0"));
   }
}
