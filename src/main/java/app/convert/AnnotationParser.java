/*
 * Keeps the names Word 2003 XML uses for annotation types and children, and turns a revision kind
 * into an attribute value.
 */
package app.convert;

/** aml:annotation elements of Word 2003 XML: revision marks and their content. */
public class AnnotationParser {
   /** Callers test positions 4, 5, 7 (types) and 8, 11 (child names). */
   public static final util.StringTable NAMES = new util.StringTable(new String[]{"Word.Bookmark.Start", "Word.Bookmark.End", "Word.Comment.Start", "Word.Comment.End", "Word.Insertion", "Word.Deletion", "Word.Comment", "Word.Formatting", "content", "pPr", "tblPr", "rPr"});
   /**
    * An anonymous parser that keeps ElementParser's no-op defaults, so annotation content reads as
    * nothing.
    */
   public final ElementParser contentParser = new ElementParser() {
   };

   /** The revision mark value: 1 deletion, 0 insertion. */
   public static Object annotationValue(RunAttributeScanner annotation, int kind) {
      return new IntValue(kind);
   }
}
