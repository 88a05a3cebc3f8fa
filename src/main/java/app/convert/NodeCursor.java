package app.convert;

import java.util.List;

/** Steps through a node list; next() moves past the last node before it reports false. */
public class NodeCursor {
   public final List<Node> nodes;
   public int index;

   public NodeCursor(List<Node> nodes) {
      this.nodes = nodes;
   }

   public void moveTo(int index) {
      this.index = index;
   }

   public Object current() {
      return nodes.get(index);
   }

   public boolean next() {
      return ++index < nodes.size();
   }

   public boolean previous() {
      return --index >= 0;
   }
}
