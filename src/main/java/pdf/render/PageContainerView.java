/*
 * The content size starts at 0 by 0 and the zoom at 1.
 */
package pdf.render;

import android.content.Context;
import android.widget.FrameLayout;

import highlight.Highlight;

/** Holds the laid-out pages, their content size, the zoom they are shown at and the selection highlight drawn over them. */
public class PageContainerView extends FrameLayout {
   public int contentWidth;
   public int contentHeight;
   public float zoom = 1.0F;
   public Highlight highlight = new Highlight();

   public PageContainerView(Context context) {
      super(context);
   }

   public void setZoom(float zoom, int pivotX, int pivotY) {
      this.zoom = zoom;
      // The pivot is set before scaling, so the point at the pivot stays still: zoom 2 at pivot
      // 100 moves a child point at x 200 to 300.
      setPivotX(pivotX);
      setPivotY(pivotY);
      setScaleX(zoom);
      setScaleY(zoom);
   }
}
