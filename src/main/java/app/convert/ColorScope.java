/*
 * An empty type with no fields or methods.
 */
package app.convert;

public class ColorScope {
}
