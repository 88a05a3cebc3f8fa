/*
 * Maps a kind code to a new view: a line for 6, a leaf for 7 and a bullet for 13, otherwise a
 * plain AbstractView on the element. The bullet gets no element.
 */
package factory;

import doc.layout.BulletView;
import doc.layout.LeafView;
import doc.layout.LineView;
import env.LayoutEnv;
import model.Element;
import view.AbstractView;

public final class ViewFactory {
   /** Kind 6 makes a line, 7 a leaf and 13 a bullet. */
   public static AbstractView createView(LayoutEnv env, Element element, Element parent, int kind) {
      switch (kind) {
         case 6:
            return new LineView(element);
         case 7:
            return new LeafView(element);
         case 13:
            return new BulletView();
         default:
            return new AbstractView(element);
      }
   }
}
