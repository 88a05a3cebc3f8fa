/*
 * Collects the text shapes that layout nodes emit, in the order they are emitted.
 */
package app.convert;

import java.util.ArrayList;

public class LayoutOutput {
   public final ArrayList<TextShape> shapes = new ArrayList<>();
}
