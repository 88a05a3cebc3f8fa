/*
 * An empty type for a part of a document.
 */
package app.convert;

public class DocumentPart {
}
