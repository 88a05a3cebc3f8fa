/*
 * An empty type that refers to a document part.
 */
package app.convert;

public class PartReference {
}
