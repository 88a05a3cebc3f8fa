/*
 * A view with no element that carries a bullet's text, character attributes, paint and untyped
 * level state.
 */
package doc.layout;

import android.graphics.Paint;
import view.AbstractView;
import view.CharAttr;

public class BulletView extends AbstractView {
   public final CharAttr charAttr = new CharAttr();
   public final Paint paint = new Paint();
   public String text;
   public Object levelState;

   public BulletView() {
      super(null);
   }
}
