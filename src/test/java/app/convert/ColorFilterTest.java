/*
 * Checks ColorFilter modes on a red with alpha 200: modes 1 and 4 give the inverse cyan, mode 2 an
 * equal grey of 76 and mode 0 the colour unchanged, while alpha stays 200 in every mode. It also
 * checks the element name written for a mode.
 */
package app.convert;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import util.ArgbColor;

public class ColorFilterTest {
   /**
    * Joins the channels as "a,r,g,b" so a single string comparison checks all four.
    */
   static String rgb(ArgbColor c) {
      return c.alpha() + "," + c.red() + "," + c.green() + "," + c.blue();
   }

   @Test
   public void modesChangeColourAsNamed() {
      ArgbColor red = new ArgbColor(200, 255, 0, 0);
      assertEquals("200,0,255,255", rgb(new ColorFilter(1).applyFilter(red)));
      assertEquals("200,76,76,76", rgb(new ColorFilter(2).applyFilter(red)));
      assertEquals("200,0,255,255", rgb(new ColorFilter(4).applyFilter(red)));
      assertEquals("200,255,0,0", rgb(new ColorFilter(0).applyFilter(red)));
      ElementWriter out = new ElementWriter();
      new ColorFilter(2).appendFilterName("a", out);
      // Mode 2 writes the empty element "gray" under the given prefix "a".
      assertEquals("<a:gray/>", out.out.toString());
   }
}
