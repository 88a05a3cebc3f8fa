/*
 * A paragraph view with space before and a bullet; getContainer climbs parent links to the nearest
 * PageRootView, which must exist.
 */
package doc.layout;

import model.Element;
import view.AbstractView;

public class ParagraphView extends AbstractView {
   public int spaceBefore;
   public BulletView bulletView;

   public ParagraphView(Element element) {
      super(element);
   }

   /** The page root this paragraph is laid out in. */
   public PageRootView getContainer() {
      AbstractView view = parent;
      while (!(view instanceof PageRootView)) {
         view = view.parent;
      }
      return (PageRootView) view;
   }
}
