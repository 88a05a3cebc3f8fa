/*
 * Extends the basic shape with its document, a preceding shape id, a depth, an anchor and a wrap.
 * All of these except the document are set after construction.
 */
package app.convert;

/** A shape read from RTF; it starts with its group's index as id. */
public class ShapeNode extends Shape {
   public final Object document;
   /**
    * Stays -1 until setPrecedingId is called.
    */
   public int precedingId = -1;
   public Depth depth;
   public Object anchor;
   public Object wrap;

   public ShapeNode(Object document, int index) {
      this.document = document;
      this.shapeId = index;
   }

   public void setPrecedingId(int precedingId) {
      this.precedingId = precedingId;
   }

   public void setAnchor(Object anchor) {
      this.anchor = anchor;
   }

   public void setWrap(Object wrap) {
      this.wrap = wrap;
   }
}
