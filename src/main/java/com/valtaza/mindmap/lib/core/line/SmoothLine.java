/*
 * Draws each parent-to-child connector into the shared path and paint of DrawInfo, on the
 * container's canvas. The path is reset at each call because one Path is reused for every line.
 */
package com.valtaza.mindmap.lib.core.line;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.valtaza.mindmap.lib.core.adapter.DrawInfo;

/** A cubic curve from the parent's edge facing the child to the child's edge facing the parent. */
public class SmoothLine extends BaseLine {
    @Override
    public void draw(DrawInfo drawInfo) {
        View from = drawInfo.fromHolder.getView();
        View to = drawInfo.toHolder.getView();
        float x1, y1, x2, y2;
        Path path = drawInfo.path;
        path.reset();
        if (drawInfo.horizontal) {
            // The side is judged by the left edges, so a child on the before side is joined from
            // the parent's left edge.
            boolean toRight = to.getLeft() >= from.getLeft();
            x1 = toRight ? from.getRight() : from.getLeft();
            x2 = toRight ? to.getLeft() : to.getRight();
            y1 = (from.getTop() + from.getBottom()) / 2f;
            y2 = (to.getTop() + to.getBottom()) / 2f;
            path.moveTo(x1, y1);
            // Both control points sit halfway along x, so the curve leaves and arrives level.
            // Example: x1 200 and x2 300 put them at x 250.
            path.cubicTo((x1 + x2) / 2, y1, (x1 + x2) / 2, y2, x2, y2);
        } else {
            boolean toBottom = to.getTop() >= from.getTop();
            y1 = toBottom ? from.getBottom() : from.getTop();
            y2 = toBottom ? to.getTop() : to.getBottom();
            x1 = (from.getLeft() + from.getRight()) / 2f;
            x2 = (to.getLeft() + to.getRight()) / 2f;
            path.moveTo(x1, y1);
            // Both control points sit halfway along y, so the curve leaves and arrives vertically.
            path.cubicTo(x1, (y1 + y2) / 2, x2, (y1 + y2) / 2, x2, y2);
        }
        Paint paint = drawInfo.paint;
        // Paint is shared with other lines in the pass, so style, width and colour are set on
        // every call.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.GRAY);
        drawInfo.canvas.drawPath(path, paint);
    }
}
