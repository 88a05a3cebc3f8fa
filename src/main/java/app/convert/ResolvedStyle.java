/*
 * The fill and line colour lists resolved for a shape.
 */
package app.convert;

import common.ColorList;

public class ResolvedStyle {
   public ColorList fillColors;
   public ColorList lineColors;
}
