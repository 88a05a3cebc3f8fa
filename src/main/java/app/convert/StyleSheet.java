/*
 * An empty class with no fields or methods, usable only as a type.
 */
package app.convert;

public class StyleSheet {
}
