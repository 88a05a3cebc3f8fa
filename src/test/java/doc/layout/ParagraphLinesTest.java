/*
 * Checks LayoutEngine.layoutLine on single paragraphs. A paragraph view is built under a
 * PageRootView, laid out at a given width and height, and its child line views are walked to check
 * where each line starts and ends. The return value is 0 when the paragraph fits. When it does not
 * fit it is 1, and the last argument's bit 0 still forces the first line. A second test lays out
 * two list paragraphs under one root and reads their bullet labels.
 */
package doc.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import env.LayoutEnv;
import model.Element;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import render.RenderState;
import text.TextDocument;
import view.AbstractView;
import view.PageAttr;
import view.ParaAttr;

@RunWith(RobolectricTestRunner.class)
public class ParagraphLinesTest {
   @Test
   public void paragraphBreaksIntoLinesWithinWidth() {
      String text = "aaa bbb ccc ddd eee";
      TextDocument doc = new TextDocument();
      Element paragraph = new Element(0, text);
      doc.leaves.add(paragraph);
      PageRootView root = new PageRootView();
      ParagraphView view = new ParagraphView(paragraph);
      root.appendChild(view);
      Paint paint = new Paint();
      paint.setTextSize(16.0F);
      // The width of the first 9 characters, "aaa bbb c", fits "aaa bbb " but not the next word,
      // so each line holds two words.
      int width = (int) Math.ceil(paint.measureText(text, 0, 9));
      int state = LayoutEngine.layoutLine(new LayoutEnv(), doc, new RenderState(), new PageAttr(), new ParaAttr(), view, 0L, width, 1000, 0);
      assertEquals(0, state);
      StringBuilder lines = new StringBuilder();
      for (AbstractView line = view.firstChild; line != null; line = line.next) {
         // No line may be wider than the width given.
         assertTrue(line.width <= width);
         // Line offsets are longs into the document text, so they are narrowed to index the
         // string.
         lines.append(text, (int) line.startOffset, (int) line.endOffset).append('|');
      }
      // Each break keeps the trailing space on the line it ends.
      assertEquals("aaa bbb |ccc ddd |eee|", lines.toString());
      assertEquals(text.length(), view.endOffset);

      ParaAttr tall = new ParaAttr();
      tall.spaceBefore = 2000;
      // spaceBefore of 2000 exceeds the 1000 passed, so the paragraph no longer fits and 1 is
      // returned.
      assertEquals(1, LayoutEngine.layoutLine(new LayoutEnv(), doc, new RenderState(), new PageAttr(), tall, new ParagraphView(paragraph), 0L, width, 1000, 0));
      // Bit 0 still lays out the first line.
      ParagraphView forced = new ParagraphView(paragraph);
      LayoutEngine.layoutLine(new LayoutEnv(), doc, new RenderState(), new PageAttr(), tall, forced, 0L, width, 1000, 1);
      // Only the first line, "aaa bbb " (8 characters), is laid out.
      assertEquals(8, forced.endOffset);
   }

   @Test
   public void listParagraphsGetNumberedBullets() {
      TextDocument doc = new TextDocument();
      Element first = new Element(0, "one");
      Element second = new Element(3, "two");
      doc.leaves.add(first);
      doc.leaves.add(second);
      PageRootView root = new PageRootView();
      // List id 4 is registered on the root's session, so both paragraphs appended to this root
      // share one numbering.
      root.getSession().getListManager().value.put(4, new list.ListDef());
      ParaAttr item = new ParaAttr();
      item.listId = 4;
      item.listLevel = 0;
      String labels = "";
      for (Element element : new Element[]{first, second}) {
         ParagraphView view = new ParagraphView(element);
         root.appendChild(view);
         // Each paragraph is laid out from its own start offset (0 and 3) into a width of 500.
         LayoutEngine.layoutLine(new LayoutEnv(), doc, new RenderState(), new PageAttr(), item, view, element.startOffset, 500, 1000, 0);
         labels += view.bulletView.text;
         // The first line is indented by exactly the bullet's width.
         assertEquals(view.bulletView.width, ((LineView) view.firstChild).indentWidth);
      }
      // Numbering continues across paragraphs: "1." then "2.".
      assertEquals("1.2.", labels);
   }
}
