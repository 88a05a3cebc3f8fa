/*
 * Passed through the parsing of one part. Every reader built from it shares one XML pull parser
 * and one text buffer.
 */
package app.convert;

import java.util.HashMap;
import org.xmlpull.v1.XmlPullParser;

/** The state shared while a part is parsed: the reader, relationships, styles and open nodes. */
public class ParseContext {
   public final NodeStack nodes = new NodeStack();
   public final HashMap<String, String> relations = new HashMap<>();
   public final HashMap<String, Object> styles = new HashMap<>();
   public boolean relationIds;
   public boolean math;
   private final ElementReader shared;

   public ParseContext(XmlPullParser parser) {
      // The StringBuilder created here is the same buffer that newReader hands, together with the
      // parser, to each new reader.
      this.shared = new ElementReader(parser, new StringBuilder());
   }

   public ElementReader reader() {
      return shared;
   }

   public ElementReader newReader() {
      return new ElementReader(shared.parser, shared.text);
   }

   public Object lookupStyle(int category, String id) {
      // Looks the style up by id alone across all categories; a null id returns null.
      return id == null ? null : styles.get(id);
   }

   public boolean inMath() {
      return math;
   }

   public boolean usesRelationIds() {
      return relationIds;
   }

   public String resolveRelation(String id) {
      return relations.get(id);
   }
}
