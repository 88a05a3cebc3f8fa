/*
 * Checked exception carrying only a message and no cause.
 */
package xml;

/**
 * An XML document could not be read.
 */
public class XmlParseException extends Exception {

    public XmlParseException(String message) {
        super(message);
    }
}
