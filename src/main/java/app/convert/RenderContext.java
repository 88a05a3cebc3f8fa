/*
 * An empty context passed to rendering.
 */
package app.convert;

public class RenderContext {
}
