/*
 * Reads names and values from the shared parser at its current position, so results change as the
 * parser moves on.
 */
package util;

import org.xmlpull.v1.XmlPullParser;

/** A live view of the parser: the current attribute while one is selected, else the element. */
public class XmlAttributes {
   public final XmlPullParser parser;
   public int index = -1;

   public XmlAttributes(XmlPullParser parser) {
      this.parser = parser;
   }

   public String name() {
      return index < 0 ? parser.getName() : parser.getAttributeName(index);
   }

   public String value() {
      // Has no element case: index must select an attribute before this is called.
      return parser.getAttributeValue(index);
   }
}
