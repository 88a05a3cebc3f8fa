/*
 * An empty base type for styles; it carries no state.
 */
package app.convert;

public class BaseStyle {
}
