/*
 * Applies one of five per-pixel color transforms chosen by an integer mode, and reports a bit
 * depth and a name suffix for each mode. The mode is fixed at construction, and getBitDepth,
 * createCopy, applyFilter and appendFilterName each switch on it. getBitDepth, createCopy and
 * appendFilterName treat any value outside 0 to 3 like mode 4.
 */
package app.convert;

import util.ArgbColor;
import util.MathHelper;
import util.StringHelper;

public final class ColorFilter extends ColorEffect {
    public final int mode;

    public ColorFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getBitDepth() {
        // Mode 0 gives 16, and the depth falls to 6 for mode 4 and for any unknown mode.
        switch (mode) {
            case 0:
                return 16;
            case 1:
                return 15;
            case 2:
                return 8;
            case 3:
                return 7;
            default:
                return 6;
        }
    }

    @Override
    public final Effect createCopy() {
        // Any mode outside 0 to 3 is copied as mode 4.
        switch (mode) {
            case 0:
                return new ColorFilter(0);
            case 1:
                return new ColorFilter(1);
            case 2:
                return new ColorFilter(2);
            case 3:
                return new ColorFilter(3);
            default:
                return new ColorFilter(4);
        }
    }

    @Override
    public ArgbColor applyFilter(ArgbColor color) {
        switch (mode) {
            case 1:
                // Inverts each color channel and keeps alpha; for example, red 200 becomes 55.
                return new ArgbColor(color.alpha(), 255 - color.red(), 255 - color.green(), 255 - color.blue());
            case 2:
                // Luma-weighted gray, truncated by the int cast: pure red 255 gives 0.299 × 255 =
                // 76.245, so 76 goes into all three channels.
                int grayValue = (int) (0.299 * color.red() + 0.587 * color.green() + 0.114 * color.blue());
                return new ArgbColor(color.alpha(), grayValue, grayValue, grayValue);
            case 4:
                // Rotate the hue by half a turn
                HslColor hsl = new HslColor(color);
                // Hue is on a 0-to-1 scale, so a sum past 1.0 wraps back; for example, 0.75
                // becomes 1.25 and then 0.25.
                double shifted = hsl.hue + 0.5;
                hsl.hue = MathHelper.atMost(shifted > 1.0 ? shifted - 1.0 : shifted, 1.0);
                return hsl.toArgb();
            default:
                // Modes 0, 3 and any other unlisted value return the same input instance
                // unchanged.
                return color;
        }
    }

    @Override
    public final void appendFilterName(String baseName, ElementWriter output) {
        // Writes one element named baseName plus a mode suffix, with null as the second argument;
        // mode 4 and unknown modes use the comp suffix.
        switch (mode) {
            case 0:
                output.writeElement(StringHelper.format("{0}:invGamma", baseName), null);
                break;
            case 1:
                output.writeElement(StringHelper.format("{0}:inv", baseName), null);
                break;
            case 2:
                output.writeElement(StringHelper.format("{0}:gray", baseName), null);
                break;
            case 3:
                output.writeElement(StringHelper.format("{0}:gamma", baseName), null);
                break;
            default:
                output.writeElement(StringHelper.format("{0}:comp", baseName), null);
        }
    }
}
