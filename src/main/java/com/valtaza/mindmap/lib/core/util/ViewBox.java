/*
 * Holds an integer rectangle as top, left, right and bottom edges, usually taken from a View's
 * layout bounds. It offers edge-wise arithmetic and mapping through a Matrix's scale and
 * translation. add, subtract, multiply and convert return new boxes, while clear, setValues and
 * invert change this one. The four-argument constructor and setValues take their arguments in the
 * order top, left, bottom, right.
 */
package com.valtaza.mindmap.lib.core.util;

import android.graphics.Matrix;
import android.view.View;

public class ViewBox {

    public int top; // NOSONAR
    public int left; // NOSONAR
    public int right; // NOSONAR
    public int bottom; // NOSONAR

    public ViewBox() {

    }

    /**
     * The view's bounds are passed in the order top, left, bottom, right, to match the constructor
     * below.
     */
    public ViewBox(View view) {
        this(
                view.getTop(),
                view.getLeft(),
                view.getBottom(),
                view.getRight()
        );
    }

    public ViewBox(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    public static ViewBox getViewBox(View view) {
        return new ViewBox(view);
    }

    /**
     * A null argument returns this same instance rather than a copy, so later changes to the
     * result also change the receiver.
     */
    public ViewBox add(ViewBox vb) {
        if (vb == null) {
            return this;
        }

        return new ViewBox(
                this.top + vb.top,
                this.left + vb.left,
                this.bottom + vb.bottom,
                this.right + vb.right
        );
    }

    public void clear() {
        this.top = 0;
        this.left = 0;
        this.right = 0;
        this.bottom = 0;
    }

    /**
     * The check is inclusive, so a box contains itself and any box that shares its edges.
     */
    public boolean contain(ViewBox vb) {
        return vb != null &&
                this.top <= vb.top &&
                this.left <= vb.left &&
                this.right >= vb.right &&
                this.bottom >= vb.bottom;
    }

    public int getHeight() {
        return this.bottom - this.top;
    }

    public int getWidth() {
        return this.right - this.left;
    }

    public void setValues(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public void setValues(ViewBox vb) {
        this.top = vb.top;
        this.left = vb.left;
        this.right = vb.right;
        this.bottom = vb.bottom;
    }

    /**
     * Each product is cast to int, which truncates toward zero: a top of 3 times 0.5 gives 1, and
     * -3 times 0.5 gives -1.
     */
    public ViewBox multiply(float v) {
        return new ViewBox(
                (int) (this.top * v),
                (int) (this.left * v),
                (int) (this.bottom * v),
                (int) (this.right * v)
        );
    }

    public ViewBox subtract(ViewBox vb) {
        if (vb == null) {
            return this;
        }

        return new ViewBox(
                this.top - vb.top,
                this.left - vb.left,
                this.bottom - vb.bottom,
                this.right - vb.right
        );
    }

    /**
     * Only scale and translation are read, so skew or rotation in the matrix is ignored. Example
     * with scale 2 and translation 10: left 30 becomes (30 - 10) / 2 = 10.
     */
    public ViewBox invert(Matrix mapMatrix) {
        float[] values = new float[9];
        mapMatrix.getValues(values);

        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];

        float newLeft = (this.left - transX) / scaleX;
        float newTop = (this.top - transY) / scaleY;
        float newRight = (this.right - transX) / scaleX;
        float newBottom = (this.bottom - transY) / scaleY;

        int iNewLeft = (int) newLeft;
        int iNewTop = (int) newTop;
        int iNewRight = (int) newRight;
        int iNewBottom = (int) newBottom;

        // Unlike convert, this also writes the result into this box, and then returns a separate
        // copy with the same values.
        setValues(iNewTop, iNewLeft, iNewBottom, iNewRight);

        return new ViewBox(iNewTop, iNewLeft, iNewBottom, iNewRight);
    }

    /**
     * This is the forward mapping that undoes invert, and it leaves the receiver unchanged. With
     * scale 2 and translation 10, left 10 becomes 10 * 2 + 10 = 30.
     */
    public ViewBox convert(Matrix mapMatrix) {
        float[] values = new float[9];
        mapMatrix.getValues(values);

        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];

        float newLeft = this.left * scaleX + transX;
        float newTop = this.top * scaleY + transY;
        float newRight = this.right * scaleX + transX;
        float newBottom = this.bottom * scaleY + transY;

        // Truncation toward zero means fractional edges can drift by up to a pixel over a convert
        // and invert round trip.
        int iNewTop = (int) newTop;
        int iNewLeft = (int) newLeft;
        int iNewRight = (int) newRight;
        int iNewBottom = (int) newBottom;

        return new ViewBox(iNewTop, iNewLeft, iNewBottom, iNewRight);
    }

    @Override
    public String toString() {
        return "{" +
                "t:" + this.top +
                " l:" + this.left +
                " b:" + this.bottom +
                " r:" + this.right +
                '}';
    }
}
