/*
 * Wraps an XmlPullParser; localName returns getName, which is null when the current event is not a
 * tag.
 */
package common;

import org.xmlpull.v1.XmlPullParser;

public class XmlCursor {
   public final XmlPullParser parser;

   public XmlCursor(XmlPullParser parser) {
      this.parser = parser;
   }

   public String localName() {
      return parser.getName();
   }
}
