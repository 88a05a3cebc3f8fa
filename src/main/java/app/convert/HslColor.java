/*
 * Converts an ARGB colour to hue, saturation and lightness and back again, and keeps alpha
 * unchanged, so a caller can adjust one of the three components before it calls toArgb.
 */
package app.convert;

import util.ArgbColor;

/** A colour as hue, saturation and lightness, each on a 0 to 1 scale. */
public class HslColor {
   public final int alpha;
   public double hue, saturation, lightness;

   public HslColor(ArgbColor color) {
      alpha = color.alpha();
      double r = color.red() / 255.0, g = color.green() / 255.0, b = color.blue() / 255.0;
      double max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b)), d = max - min;
      lightness = (max + min) / 2;
      // For grey input, max equals min, so saturation and hue keep their default 0 and toArgb
      // takes its grey branch.
      if (d == 0) {
         return;
      }
      saturation = lightness > 0.5 ? d / (2 - max - min) : d / (max + min);
      // The hue is measured in sixths of the circle, and adding 6 when g < b keeps it
      // non-negative; pure red (255,0,0) gives h 0, lightness 0.5 and saturation 1.
      double h = max == r ? (g - b) / d + (g < b ? 6 : 0) : max == g ? (b - r) / d + 2 : (r - g) / d + 4;
      hue = h / 6;
   }

   public ArgbColor toArgb() {
      if (saturation == 0) {
         int v = (int) Math.round(lightness * 255);
         return new ArgbColor(alpha, v, v, v);
      }
      double q = lightness < 0.5 ? lightness * (1 + saturation) : lightness + saturation - lightness * saturation;
      double p = 2 * lightness - q;
      return new ArgbColor(alpha, channel(p, q, hue + 1 / 3.0), channel(p, q, hue), channel(p, q, hue - 1 / 3.0));
   }

   private static int channel(double p, double q, double t) {
      t = t < 0 ? t + 1 : t > 1 ? t - 1 : t;
      // A piecewise ramp over t. For pure red, q is 1 and p is 0: red uses t = 1/3 and gives 255,
      // green uses t = 0 and gives 0, and blue wraps to about 2/3 and gives 0.
      double v = t < 1 / 6.0 ? p + (q - p) * 6 * t : t < 0.5 ? q : t < 2 / 3.0 ? p + (q - p) * (2 / 3.0 - t) * 6 : p;
      return (int) Math.round(v * 255);
   }
}
