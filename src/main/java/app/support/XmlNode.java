/*
 * Holds one local name, which XmlReaderBase sets and getLocalName returns.
 */
package app.support;

/** The reader's current element or attribute, updated in place as the reader moves. */
public class XmlNode {
   public String localName;

   public String getLocalName() {
      return localName;
   }
}
