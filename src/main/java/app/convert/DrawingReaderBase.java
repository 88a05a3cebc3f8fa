/*
 * Logs unknown DrawingML nodes by local name at FINE level, which default logging hides.
 */
package app.convert;

import app.support.XmlNode;
import java.util.logging.Logger;

public class DrawingReaderBase {
   public static void reportUnknown(XmlElementReader reader) {
      Logger.getLogger("DrawingML").fine("Unknown node: " + ((XmlNode) reader.node).getLocalName());
   }
}
