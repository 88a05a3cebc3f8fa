/*
 * Steps through a parent's child elements over an XmlPullParser. nextChild first skips the unread
 * rest of the child the parser stands on and then moves to the next start tag. skip follows a
 * start tag to its matching end tag by depth. Checked parser and I/O errors come out as
 * IllegalStateException.
 */
package xml;

import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Walks child elements over a pull parser that stands on the parent's start tag or on a child. */
public class ElementCursor {
   public final XmlPullParser parser;

   public ElementCursor(XmlPullParser parser) {
      this.parser = parser;
   }

   /** Moves to the next child start tag, first skipping what is left of the previous child; false at the parent's end tag. */
   public boolean nextChild(int depth, String parent) {
      try {
         // On the parent's own start tag there is nothing to skip; on a child's start tag its
         // subtree is skipped so the loop below does not step into it.
         if (parser.getEventType() == XmlPullParser.START_TAG && !parent.equals(parser.getName())) {
            skip();
         }
         while (true) {
            int event = parser.next();
            // Stops at the parent's end tag or at end of input; text, comments and the end tags of
            // children are passed over.
            if (event == XmlPullParser.END_DOCUMENT || event == XmlPullParser.END_TAG && parent.equals(parser.getName())) {
               return false;
            }
            if (event == XmlPullParser.START_TAG) {
               return true;
            }
         }
      } catch (XmlPullParserException | IOException e) {
         throw new IllegalStateException(e);
      }
   }

   /** Skips the current element's subtree, leaving the parser on its end tag. */
   public void skip() {
      try {
         if (parser.getEventType() != XmlPullParser.START_TAG) {
            return;
         }
         // Depth of this start tag; in XmlPullParser its matching end tag reports the same depth.
         int depth = parser.getDepth();
         int event;
         do {
            // Starting on <a> at depth 1 in <a><b/></a>, b's end tag is at depth 2 and passed
            // over, and a's end tag at depth 1 ends the loop.
            event = parser.next();
         } while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.getDepth() == depth));
      } catch (XmlPullParserException | IOException e) {
         // Wrapping the checked exceptions lets callers use skip without a throws clause.
         throw new IllegalStateException(e);
      }
   }
}
