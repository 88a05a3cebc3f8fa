/*
 * Holds a single mutable mode value, which is zero until something assigns it.
 */
package render;

public class RenderState {
   public int mode;
}
