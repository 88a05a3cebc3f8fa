/*
 * Creates a namespace-aware pull parser over the reader, moves to the first start tag and records
 * its name in node. getAttribute then reads attributes of wherever the parser is. Any failure
 * during setup is rethrown unchecked as IllegalStateException.
 */
package app.xml;

import app.support.XmlNode;
import java.io.Reader;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/** A namespace-aware pull reader placed on the document's first element; node follows it. */
public class XmlReaderBase {
   public final Object node = new XmlNode();
   protected final XmlPullParser parser;

   public XmlReaderBase(Reader in) {
      try {
         XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
         factory.setNamespaceAware(true);
         parser = factory.newPullParser();
         parser.setInput(in);
         // nextTag skips whitespace and throws if the next event is not a tag.
         parser.nextTag();
         ((XmlNode) node).localName = parser.getName();
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   public String getAttribute(String name, String defaultValue) {
      // A null namespace is not checked, so an attribute with this local name in any namespace can
      // match.
      String value = parser.getAttributeValue(null, name);
      return value == null ? defaultValue : value;
   }
}
