/*
 * A shape that owns one GroupShape, created with it and never replaced.
 */
package app.convert;

/** A group shape container (kind 5). */
public class ContainerShape extends Shape {
   public final GroupShape content = new GroupShape();

   @Override
   public int getKind() {
      return 0x05;
   }

   public GroupShape getContent() {
      return content;
   }
}
