/*
 * Checks how two tokens classify switches, with 1 for a bare switch, 2 for one that takes an
 * argument and 0 for an unknown one, and that a token's result points back to the token.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FieldSwitchTest {
   @Test
   public void switchesAreFlagsOrTakeArguments() {
      PathCommandToken ta = new PathCommandToken();
      assertEquals(1, ta.getSwitchType("\\i"));
      assertEquals(2, ta.getSwitchType("\\s"));
      assertEquals(0, ta.getSwitchType("\\x"));
      PathEscapeToken autoNum = new PathEscapeToken();
      assertEquals(1, autoNum.getSwitchType("\\e"));
      assertEquals(2, autoNum.getSwitchType("\\s"));
      assertEquals(0, autoNum.getSwitchType("\\b"));
      assertSame(autoNum, autoNum.getResult().field);
   }
}
