/*
 * Holds a shared string table of chart option names and converts label position names into numeric
 * codes by their index in that table. parseLabelPosition treats indexes 21 to 33, from
 * avoid-overlap through top-right, as positions.
 */
package app.convert;

public abstract class ChartValueNames {
   public static final util.StringTable names = new util.StringTable(new String[]{"near-axis", "near-axis-other-side", "outside-end", "outside-start", "end", "start", "none", "percentage", "value", "value-and-percentage", "cell-range", "constant", "error-margin", "standard-deviation", "standard-error", "variance", "b-spline", "cubic-spline", "side-by-side", "stagger-even", "stagger-odd", "avoid-overlap", "bottom", "bottom-left", "bottom-right", "center", "inside", "left", "near-origin", "outside", "right", "top", "top-left", "top-right", "exponential", "linear", "logarithmic", "power", "columns", "rows", "cone", "cuboid", "cylinder", "pyramid", "square", "diamond", "arrow-down", "arrow-up", "arrow-right", "arrow-left", "bow-tie", "hourglass", "circle", "star", "x", "plus", "asterisk", "horizontal-bar", "vertical-bar", "automatic", "named-symbol", "image", "at-labels", "at-axis", "at-labels-and-axis", "ignore", "leave-gap", "use-zero"});

   // Maps a position name to its numeric code; other names give 12.
   public static int parseLabelPosition(String name) {
      byte value;
      // For example, top-left is index 32 and gives 10, and center is index 25 and gives 2.
      // outside (index 29) and any index not listed fall to 12.
      switch(names.indexOf(name)) {
      case 21:
         value = 1;
         break;
      case 22:
         value = 7;
         break;
      case 23:
         value = 8;
         break;
      case 24:
         value = 6;
         break;
      case 25:
         value = 2;
         break;
      case 26:
         value = 11;
         break;
      case 27:
         value = 9;
         break;
      case 28:
         value = 13;
         break;
      case 29:
      default:
         value = 12;
         break;
      case 30:
         value = 5;
         break;
      case 31:
         value = 3;
         break;
      case 32:
         value = 10;
         break;
      case 33:
         value = 4;
      }

      return value;
   }
}
