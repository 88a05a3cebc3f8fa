/*
 * Builds a story of three nodes, links the second node back to the first, and hangs a SpanComment
 * on a paragraph of that story to check deepClone. Cloning is refused until cloneAllowed is set.
 * The clone then gets copies of the covered nodes, linked in the same pattern, and keeps the
 * section index.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SpanCommentCloneTest {
   /**
    * Adds a node of the given kind to the story's tree and returns it.
    */
   static Node node(Story story, int kind) {
      Node n = new Node();
      n.kind = kind;
      story.tree.nodes.add(n);
      return n;
   }

   @Test
   public void deepCloneCopiesTheCoveredNodes() {
      Story story = new BodyStory();
      Node first = node(story, 1);
      Node second = node(story, 1);
      // This kind-2 node is not copied: the second copy ends up with no next node.
      node(story, 2);
      second.createLink();
      second.link.target = first;
      NodeRange range = new NodeRange();
      range.owner = story;
      range.start = new Position();
      Paragraph paragraph = new Paragraph();
      paragraph.story = story;
      paragraph.range = range;
      SpanComment comment = new SpanComment(4);
      comment.paragraph = paragraph;
      comment.sections = new CommentParts();
      // Attaching at index 1 sets the section index that the clone must keep.
      comment.sections.attach(comment, 1);

      try {
         comment.deepClone();
         fail();
      } catch (IllegalStateException expected) {
      }
      comment.cloneAllowed = true;
      SpanComment clone = (SpanComment) comment.deepClone();

      Node firstClone = clone.link.target;
      assertNotSame(first, firstClone);
      // The first node's copy links back to the clone, and the second copy links to the first
      // copy, just as second linked to first.
      assertSame(clone, firstClone.link.target);
      Node secondClone = firstClone.next;
      assertNotSame(second, secondClone);
      assertSame(firstClone, secondClone.link.target);
      assertNull(secondClone.next);
      assertEquals(1, clone.getSectionIndex());
   }
}
