/*
 * A laid-out page reports its position and draws itself at an offset and zoom.
 */
package doc.layout;

import android.graphics.Canvas;

/**
 * A laid-out page: its position in the document and its drawing.
 */
public interface LayoutPage {
    int getX();

    int getY();

    void draw(Canvas canvas, int x, int y, float zoom);
}
