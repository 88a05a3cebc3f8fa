// Stand-in for the Cherry DocViewer office engine's java.awt.Rectangle port (library not served).
package com.cherry.lib.doc.office.java.awt;

public class Rectangle {
    public int x;
    public int y;
    public int width;
    public int height;

    @Override
    public String toString() {
        return getClass().getName() + "[x=" + x + ",y=" + y + ",width=" + width + ",height=" + height + "]";
    }
}
