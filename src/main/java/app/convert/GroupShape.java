/*
 * A group shape whose content is the one ShapeList created with it, which is final and never
 * replaced.
 */
package app.convert;

public class GroupShape {
   public final ShapeList shapes = new ShapeList();

   public ShapeList getContent() {
      return shapes;
   }
}
