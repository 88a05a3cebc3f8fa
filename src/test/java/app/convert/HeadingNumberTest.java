package app.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HeadingNumberTest {
   @Test
   public void headingNumberIsFoundAndIncremented() {
      OutlineNumbering levels = new OutlineNumbering(0, 1, true, false);
      RelationList found = levels.parseHeading("1.2.10. Scope");
      assertArrayEquals(new String[]{"1", "2", "10"}, found.labels);
      assertEquals("1.2.10.", found.text);
      assertEquals("11", levels.incrementLabel(found.labels[2]));
      assertEquals("\u0000.\u0001.", levels.buildPrefix(1));
      RelationList paren = new OutlineNumbering(0, 0, true, false).parseHeading("3) Terms");
      assertArrayEquals(new String[]{"3"}, paren.labels);
      assertEquals("3)", paren.text);
   }

   @Test
   public void nonNumbersAreRefused() {
      OutlineNumbering strict = new OutlineNumbering(0, 1, true, false);
      assertNull(strict.parseHeading("1.2 Scope"));
      assertArrayEquals(new String[]{"1", "2"}, new OutlineNumbering(0, 1, false, true).parseHeading("1.2 Scope").labels);
      assertNull(strict.parseHeading("0.1. Scope"));
      assertNull(strict.parseHeading("Scope"));
      assertNull(new OutlineNumbering(0, 0, true, false).parseHeading("Terms"));
      assertEquals("", strict.incrementLabel("x"));
   }
}
