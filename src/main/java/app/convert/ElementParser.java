/*
 * Subclasses override the hooks for the element they handle: whole run properties, one property,
 * their children, a plain element or annotation content.
 */
package app.convert;

/** A parser of one kind of element; this base reads nothing and leaves the element to be skipped. */
public abstract class ElementParser {
   public void parseRunProperties(ParseContext ctx, ChartDocument doc) {
   }

   public void parseRunProperty(ParseContext ctx, ChartDocument doc, boolean isNested) {
   }

   public void parseRunPropertiesChildren(ElementReader s, ChartDocument doc) {
   }

   public void parse(ParseContext ctx, ChartDocument doc) {
   }

   public void parseContent(ParseContext ctx, ChartDocument doc, RunAttributeScanner annotation) {
   }
}
