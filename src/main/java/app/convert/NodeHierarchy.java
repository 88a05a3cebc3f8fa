/*
 * Looks depths up by node identity, so a node that was never stored reads as depth 0.
 */
package app.convert;

import java.util.IdentityHashMap;

/** The depth of each data point in the diagram's data tree. */
public class NodeHierarchy {
   public final IdentityHashMap<ContentNode, Integer> depths = new IdentityHashMap<>();

   public int depthOf(ContentNode node) {
      return depths.getOrDefault(node, 0);
   }
}
