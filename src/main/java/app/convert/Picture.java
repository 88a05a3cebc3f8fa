/*
 * Tracks shapes while a drawing is read. containers acts as a stack of open shapes, topShapes and
 * registered collect the shapes that are added or registered, and the builder's scope counts the
 * nesting depth.
 */
package app.convert;

import app.util.IntMap;
import java.util.ArrayList;

/** The drawing being built: every shape read, the shapes by id, and the open containers. */
public class Picture {
   public final ArrayList shapeList = new ArrayList();
   public final IntMap shapeIds = new IntMap();
   public final Builder builder = new Builder();
   public final ArrayList<Shape> containers = new ArrayList<>();
   public final ArrayList<Shape> topShapes = new ArrayList<>();
   public final ArrayList<Shape> registered = new ArrayList<>();
   public final Shape root = new Shape();

   public Shape currentContainer() {
      // With nothing open, the root shape is returned; root is never pushed here.
      return containers.isEmpty() ? root : containers.get(containers.size() - 1);
   }

   public void push(Shape shape) {
      containers.add(shape);
   }

   public void add(Shape shape) {
      topShapes.add(shape);
   }

   public void register(Shape shape) {
      registered.add(shape);
   }

   /** Closes the shape that start() pushed, if it is still the current container. */
   public void endShape() {
      // Only a ShapeNode on top is popped; any other container pushed through push stays open.
      if (!containers.isEmpty() && containers.get(containers.size() - 1) instanceof ShapeNode) {
         containers.remove(containers.size() - 1);
      }
   }

   public void commit() {
   }

   public void flush() {
   }

   public static class Builder {
      public final Scope scope = new Scope();
   }

   /** Counts the open shape scopes. */
   public static class Scope {
      public int depth;

      public void open() {
         depth++;
      }

      public void close() {
         // There is no lower bound, so an extra close drives depth below 0.
         depth--;
      }
   }
}
