/*
 * Hands out cursors over the live node list itself, not over a copy.
 */
package app.convert;

import java.util.ArrayList;

/** A story's nodes in document order. */
public class NodeTree {
   public final ArrayList<Node> nodes = new ArrayList<>();

   public NodeCursor newCursor() {
      return new NodeCursor(nodes);
   }
}
