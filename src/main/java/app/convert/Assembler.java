/*
 * Builds a story's node chain by setting each node's next pointer; finish has no work to do.
 */
package app.convert;

/** Chains new nodes for a story, each in front of the node given as the one after it. */
public class Assembler {
   public final Story story;

   public Assembler(Story story) {
      this.story = story;
   }

   public void append(Node next, Node node) {
      node.next = next;
   }

   public void finish() {
   }
}
