/*
 * Turns a w:br element into the control character stored in run text.
 */
package app.convert;

public final class BreakReader {
   /** w:br as Word's break character: page 0x0C, column 0x0E, else a line break 0x0B. */
   public static char read(ElementReader s, ChartDocument doc) {
      // A missing type gives null, which falls through to the line break.
      String type = s.attribute("type", null);
      return "page".equals(type) ? '\f' : "column".equals(type) ? (char) 14 : (char) 11;
   }
}
