/*
 * The base for diagram layout nodes. Subclasses override the empty hooks to load parameters,
 * register attributes, update state and lay out text. createShape and emitShape then turn the
 * node's packed size into a shape at the origin and append it to the layout output.
 */
package app.convert;

import common.Sizes;
import java.util.ArrayList;

/** A node of a diagram layout: its attributes, its children's data points and its size. */
public abstract class LayoutNode {
   public final LayoutContext context;
   public final AttributeSet attributes = new AttributeSet();
   public final ArrayList children = new ArrayList();
   public Object styleLabel;
   public long packedSize;
   public boolean textFits;

   public LayoutNode(LayoutContext context) {
      this.context = context;
   }

   public void loadProperties(common.ParamMap params) {
   }

   public void layoutText(LayoutOutput output) {
   }

   public void registerAttributes() {
   }

   public void updateState() {
   }

   /** A shape of the node's size at the origin. */
   public TextShape createShape() {
      BoundsBox bounds = new BoundsBox();
      // The low 32 bits of packedSize hold the bits of the width as a float, and Sizes.height
      // reads the height from the same long.
      bounds.width = Float.intBitsToFloat((int) packedSize);
      bounds.height = Sizes.height(packedSize);
      return new TextShape(bounds);
   }

   public void emitShape(TextShape shape, LayoutOutput output) {
      output.shapes.add(shape);
   }
}
