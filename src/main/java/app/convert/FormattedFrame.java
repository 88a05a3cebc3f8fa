/*
 * Builds a singly linked chain of lines under root and sums their heights; an empty body leaves a
 * height of 0.
 */
package app.convert;

/**
 * Stand-in for a formatted frame: one block with a line per paragraph, one size-high line each
 * (sizes in hundredths of a point), and each line half an em wide per character.
 */
public class FormattedFrame {
   public final BlockBox root = new BlockBox();
   public float textHeight;

   public FormattedFrame(TextFrame frame) {
      LayoutItem last = null;
      for (Paragraph paragraph : frame.layout.getBody().getParagraphs()) {
         LineBox line = new LineBox(paragraph);
         // Sizes are in hundredths of a point, so a size of 1200 adds 12 points.
         textHeight += line.size / 100.0F;
         // The first line becomes root's first item, and each later one hangs off the previous
         // line.
         if (last == null) {
            root.firstItem = line;
         } else {
            last.next = line;
         }
         last = line;
      }
   }

   public LayoutBox getRootBox(boolean create) {
      LayoutBox box = new LayoutBox();
      box.firstItem = root;
      return box;
   }
}
