/*
 * Estimates the width of a paragraph's line from its character count and a font size.
 */
package app.convert;

/** A line of text; lineWidth is in twips, Integer.MIN_VALUE until measured. */
public class LineBox extends LayoutItem {
   public final Paragraph paragraph;
   public final int size;
   public int lineWidth = Integer.MIN_VALUE;

   public LineBox(Paragraph paragraph) {
      this.paragraph = paragraph;
      // The size is 1800 when no run has a font size; otherwise the last run that has one wins.
      int size = 1800;
      for (Object run : paragraph.runs) {
         FontSize fontSize = ((TextRun) run).getRunProperties().fontSize;
         if (fontSize != null) {
            size = fontSize.getValue();
         }
      }
      this.size = size;
   }

   public void measureWidth() {
      int chars = 0;
      for (Object run : paragraph.runs) {
         chars += ((TextRun) run).text.length();
      }
      // This is integer arithmetic: 5 characters at size 1800 give 5 * 1800 / 10 = 900.
      lineWidth = chars * size / 10;
   }
}
