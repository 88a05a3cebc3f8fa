/*
 * Finds the leaf whose half-open range, start inclusive and end exclusive, holds an offset by
 * scanning the leaves list in order.
 */
package text;

import java.util.ArrayList;
import model.Document;
import model.Element;

/** A text document as its leaves: runs of text with one set of attributes each. */
public class TextDocument extends Document {
   public final ArrayList<Element> leaves = new ArrayList<>();

   public Element getLeaf(long offset) {
      for (Element leaf : leaves) {
         if (leaf.startOffset <= offset && offset < leaf.endOffset) {
            return leaf;
         }
      }
      // Null when no leaf covers the offset, including an offset equal to the last leaf's end.
      return null;
   }
}
