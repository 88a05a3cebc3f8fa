/*
 * Reads the type attribute through the element reader.
 */
package app.convert;

/** Reads the attributes of an aml:annotation element. */
public class RunAttributeScanner {
   public final ElementReader reader;
   public String type;

   public RunAttributeScanner(ElementReader reader) {
      this.reader = reader;
   }

   /** False when the element has no type. */
   public boolean read() {
      // A missing attribute leaves type null, which read reports as false.
      type = reader.attribute("type", null);
      return type != null;
   }
}
