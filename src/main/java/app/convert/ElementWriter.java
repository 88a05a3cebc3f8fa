/*
 * Appends elements to one growing buffer; a null value writes a self-closing tag, e.g. <name/>.
 */
package app.convert;

/** Writes XML elements as text. */
public class ElementWriter {
   public final StringBuilder out = new StringBuilder();

   public void writeElement(String name, String value) {
      if (value == null) {
         out.append('<').append(name).append("/>");
      } else {
         out.append('<').append(name).append('>').append(value).append("</").append(name).append('>');
      }
   }
}
