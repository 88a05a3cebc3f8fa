/*
 * Moves an index over a node list, and copies runs of bytes out of a ByteStream.
 */
package app.convert;

import app.util.ByteStream;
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

   /**
    * Throws IndexOutOfBoundsException once next() or previous() has stepped off either end.
    */
   public Object current() {
      return nodes.get(index);
   }

   public boolean next() {
      return ++index < nodes.size();
   }

   public boolean previous() {
      return --index >= 0;
   }

   /** Reads count bytes from the stream's position. */
   public static byte[] readBytes(int count, ByteStream io) {
      byte[] bytes = new byte[count];
      // If fewer than count bytes remain, arraycopy throws before position advances.
      System.arraycopy(io.data, io.position, bytes, 0, count);
      io.position += count;
      return bytes;
   }
}
