/*
 * Checks that label position names map to fixed codes, with "outside" and null both giving 12.
 */
package app.convert;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LabelPositionTest {
   @Test
   public void labelPositionNamesMapToCodes() {
      assertEquals(7, ChartValueNames.parseLabelPosition("bottom"));
      assertEquals(2, ChartValueNames.parseLabelPosition("center"));
      assertEquals(4, ChartValueNames.parseLabelPosition("top-right"));
      assertEquals(12, ChartValueNames.parseLabelPosition("outside"));
      assertEquals(12, ChartValueNames.parseLabelPosition(null));
   }
}
