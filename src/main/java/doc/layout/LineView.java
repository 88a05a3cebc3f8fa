/*
 * A line view whose layoutAlign places each child at x equal to the sum of the widths before it,
 * starting at 0.
 */
package doc.layout;

import model.Element;
import view.AbstractView;
import view.PageAttr;
import view.ParaAttr;

public class LineView extends AbstractView {
   public int indentWidth;
   public int textHeight;

   public LineView(Element element) {
      super(element);
   }

   /** Places the leaves one after another from the line's start; lines are left aligned. */
   public void layoutAlign(PageAttr page, ParaAttr para, BulletView bullet, int available, int flag, boolean last) {
      int leafX = 0;
      // Child widths must already be set, for example by LeafView.doLayout; widths 10 and 20 give
      // x values 0 and 10.
      for (AbstractView leaf = firstChild; leaf != null; leaf = leaf.next) {
         leaf.x = leafX;
         leafX += leaf.width;
      }
   }
}
