/*
 * Plain holder for parent and child alignment, anchoring, bullet level, direction and spacing
 * values, plus a helper that reads numbers from parameters.
 */
package app.convert;

import common.ParamMap;

public class TextProperties {
   public int autoTextRotation;
   public int parentAlignment;
   public int childAlignment;
   public int bulletLevel;
   public int anchorHorizontal;
   public int anchorHorizontalChild;
   public int anchorVertical;
   public int anchorVerticalChild;
   public int blockDirection;
   public double spaceAfterChild;
   public double spaceAfterParent;
   public double lineSpacingChild;
   public double lineSpacingParent;

   public static double readDouble(ParamMap params, String name, double defaultValue) {
      // An absent name gives defaultValue. A present value must be a String holding a number, so
      // "1.5" gives 1.5; anything else throws.
      return params.indexOf(name) >= 0 ? Double.parseDouble((String) params.get(name)) : defaultValue;
   }
}
