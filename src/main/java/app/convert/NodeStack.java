/*
 * Keeps the open parse nodes so that ancestors can be found by kind.
 */
package app.convert;

import java.util.ArrayList;

/** The parse nodes open around the current element, innermost last. */
public class NodeStack {
   public final ArrayList<ParseNode> items = new ArrayList<>();

   public ParseNode findAncestor(int kind) {
      // Searches from the innermost node outward, so the nearest match wins; returns null when no
      // open node has that kind.
      for (int i = items.size() - 1; i >= 0; i--) {
         if (items.get(i).kind == kind) {
            return items.get(i);
         }
      }
      return null;
   }
}
