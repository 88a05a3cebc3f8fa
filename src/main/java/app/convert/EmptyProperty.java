/*
 * An empty property type with no fields or methods.
 */
package app.convert;

public class EmptyProperty {
}
