/*
 * A base shape with a settable id; its kind is always 0 unless a subclass overrides getKind.
 */
package app.convert;

public class Shape {
   public int shapeId;

   public void setShapeId(int shapeId) {
      this.shapeId = shapeId;
   }

   public int getKind() {
      return 0;
   }
}
