/*
 * Story nodes form a chain through next and may point at another node through link. Cloning a set
 * of nodes takes two passes: deepClone for each node, then relink on each clone once every clone
 * is in the map.
 */
package app.convert;

import java.util.HashMap;

/** A node of a story: its kind, its paragraph, the node after it and an optional link to another node. */
public class Node implements Cloneable {
   public int kind;
   public Paragraph paragraph;
   public Node next;
   public Link link;

   public static class Link {
      public Node target;
   }

   public int getKind() {
      return kind;
   }

   public Paragraph getParagraph() {
      return paragraph;
   }

   public void createLink() {
      link = new Link();
   }

   /** A copy that is not yet placed: no next node and no link. */
   public Node deepClone() {
      try {
         // Object.clone copies the fields shallowly, so the copy shares the same Paragraph as the
         // original.
         Node copy = (Node) clone();
         copy.next = null;
         copy.link = null;
         return copy;
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
   }

   /** Points this clone's link at the clone of what the original linked to, when that was cloned too. */
   public void relink(HashMap<Node, Node> clones, Node original) {
      // A link whose target lies outside the cloned set leaves this clone unlinked.
      if (original.link != null && clones.containsKey(original.link.target)) {
         createLink();
         link.target = clones.get(original.link.target);
      }
   }
}
