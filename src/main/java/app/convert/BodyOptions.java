/*
 * An empty options holder that BodyProperties points to.
 */
package app.convert;

public class BodyOptions {
}
