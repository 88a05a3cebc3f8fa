/*
 * Three untyped public fields set by callers; none of them is checked here.
 */
package parsing;

/** What a .doc decoder reads against: its source and the document's font and style tables. */
public class ParserContext {
   public Object source;
   public Object fonts;
   public Object styles;
}
