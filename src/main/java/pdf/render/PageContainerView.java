package pdf.render;

import android.content.Context;
import android.view.ViewGroup;

/** Holds the laid-out pages, their content size and the zoom they are shown at. */
public class PageContainerView extends ViewGroup {
   public int contentWidth;
   public int contentHeight;
   public float zoom = 1.0F;

   public PageContainerView(Context context) {
      super(context);
   }

   public void setZoom(float zoom, int pivotX, int pivotY) {
      this.zoom = zoom;
      setPivotX(pivotX);
      setPivotY(pivotY);
      setScaleX(zoom);
      setScaleY(zoom);
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }
}
