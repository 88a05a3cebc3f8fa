/*
 * The root view has no element and holds a page container and one session, created with it and
 * returned by getSession.
 */
package doc.layout;

import office.DocSession;
import pdf.render.PageContainerView;
import view.AbstractView;

/** The root of the laid-out pages: its children are the pages. */
public class PageRootView extends AbstractView {
   public PageContainerView container;
   public final DocSession session = new DocSession();

   public PageRootView() {
      super(null);
   }

   public DocSession getSession() {
      return session;
   }
}
