/*
 * Steps the pull parser event by event and copies the current name into the shared node's
 * localName, so callers read names from the node. The attribute index is the only state: -1 means
 * the element itself. The value readers depend on that index, so they must follow a
 * moveToNextAttribute that returned true. Each child must be fully read or skipped before
 * readChild is called again.
 */
package app.convert;

import app.support.XmlNode;
import app.xml.XmlReaderBase;
import java.io.Reader;
import org.xmlpull.v1.XmlPullParser;

/** Walks a DrawingML element: its attributes one by one, then its children in order. */
public class XmlElementReader extends XmlReaderBase {
   private int attribute = -1;

   public XmlElementReader(Reader in) {
      super(in);
   }

   /** Moves to the element's next attribute; at the end the node is the element again. */
   public boolean moveToNextAttribute(boolean skipNamespaces) {
      if (++attribute < parser.getAttributeCount()) {
         ((XmlNode) node).localName = parser.getAttributeName(attribute);
         return true;
      }
      // Resetting to -1 lets the next call start again from the first attribute.
      attribute = -1;
      ((XmlNode) node).localName = parser.getName();
      return false;
   }

   public long readLongValue() {
      return Long.parseLong(parser.getAttributeValue(attribute).trim());
   }

   public boolean readBooleanValue() {
      String value = parser.getAttributeValue(attribute).trim();
      return "1".equals(value) || "true".equals(value);
   }

   /** Moves to the next child element; false once the parent's end tag is reached. */
   public boolean readChild(int depth, String parentLocalName) {
      try {
         while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
               ((XmlNode) node).localName = parser.getName();
               return true;
            }
            // The parent's end tag is matched by name only; text and other events are passed over.
            if (event == XmlPullParser.END_DOCUMENT || event == XmlPullParser.END_TAG && parser.getName().equals(parentLocalName)) {
               return false;
            }
         }
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   /** Skips the rest of the current element. */
   public void skip() {
      try {
         // Must start on a start tag: the count begins at 1 and reaches 0 once the matching end
         // tag is read. The end of the document also stops it.
         for (int open = 1; open > 0; ) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
               open++;
            } else if (event == XmlPullParser.END_TAG || event == XmlPullParser.END_DOCUMENT) {
               open--;
            }
         }
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   /** True for a guide name, false for a number or empty text. */
   public static boolean isGuideReference(String value) {
      // The whole text must match, so "-12" counts as a number while "adj1" and "1.5" count as
      // guide names.
      return !value.isEmpty() && !value.matches("-?\\d+");
   }
}
