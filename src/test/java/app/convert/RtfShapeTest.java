/*
 * Drives the shape destination through one shared ParserState. The helpers set state.currentGroup,
 * a keyword number and an index, before each call, because the destination reads from there which
 * group it is in. Starting a shape creates currentShape and registers it in state.picture; text in
 * later groups sets its id, depth and preceding id. finish closes the shape, and after that text
 * no longer reaches it.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RtfShapeTest {
   /**
    * A fresh state and destination for each test, because JUnit builds a new instance for each
    * test method.
    */
   final ParserState state = new ParserState();
   final ShapeDestination shp = new ShapeDestination(state);

   void text(int group, String text) {
      state.currentGroup = new Group(new Keyword(group), 0);
      shp.handleText(new Token(text));
   }

   ShapeNode shape(int index, String id) {
      state.currentGroup = new Group(new Keyword(72), index);
      shp.start(null);
      ShapeNode shape = shp.currentShape;
      text(75, id);
      // text replaced the current group, so the shape's group is set again before finish.
      state.currentGroup = new Group(new Keyword(72), index);
      shp.finish();
      return shape;
   }

   @Test
   public void shpGroupGivesItsShape() {
      ShapeNode first = shape(5, "1025");
      assertEquals(1025, first.shapeId);
      assertSame(first, state.picture.shapeIds.get(1025, null));
      // Once the id is set, the shape is found only under 1025, not under its group index.
      assertNull(state.picture.shapeIds.get(5, null));
      assertSame(first, state.picture.topShapes.get(0));

      // A second shape asking for the same id swaps ids with the first.
      state.currentGroup = new Group(new Keyword(72), 7);
      shp.start(null);
      ShapeNode second = shp.currentShape;
      text(75, "1025");
      text(76, "3");
      // After the swap the first shape holds id 7, which is the value this -1 text leaves in
      // precedingId.
      text(259, "-1");
      assertEquals(7, first.shapeId);
      assertSame(second, state.picture.shapeIds.get(1025, null));
      assertSame(first, state.picture.shapeIds.get(7, null));
      assertEquals(3, second.depth.value);
      assertEquals(7, second.precedingId);
      // Even an empty text in group 260 writes the control word into state.controls.
      text(260, "");
      assertEquals("\\atnicn", state.controls.toString());
   }

   @Test
   public void badTextAndTextOutsideAShapeAreIgnored() {
      ContainerShape group = new ContainerShape();
      state.picture.push(group);
      state.currentGroup = new Group(new Keyword(72), 4);
      shp.start(null);
      ShapeNode shape = shp.currentShape;
      // With a container pushed on the picture, the new shape goes into that container's content.
      assertSame(shape, group.getContent().getContent().get(0));
      text(75, "abc");
      text(76, "x");
      // Text that is not a number changes nothing: the id stays the group index 4 and depth stays
      // null.
      assertEquals(4, shape.shapeId);
      assertNull(shape.depth);
      state.currentGroup = new Group(new Keyword(72), 4);
      shp.finish();
      // After finish the shape no longer takes text, so its id stays 4.
      text(75, "9");
      assertEquals(4, shape.shapeId);
   }
}
