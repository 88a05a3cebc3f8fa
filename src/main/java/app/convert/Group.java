/*
 * An immutable holder that pairs a keyword with an int index; GroupStack entries and
 * ParserState.currentGroup both refer to it.
 */
package app.convert;

/** An open RTF group: the keyword that opened it and its position in the document. */
public class Group {
   public final Keyword keyword;
   public final int index;

   public Group(Keyword keyword, int index) {
      this.keyword = keyword;
      this.index = index;
   }

   public int getIndex() {
      return index;
   }
}
