// Stands in for iText 7's DeviceRgb (AGPL, not used): an RGB text colour.
package com.itextpdf.kernel.colors;

public class DeviceRgb {
    public final int r, g, b;

    public DeviceRgb(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
