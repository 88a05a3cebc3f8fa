/*
 * Checks that a shadow becomes a transform that carries the shadow's colour and shifts against its
 * direction, and that copying sheet state gives new part and entry objects holding the same
 * values.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import app.support.ColorValue;
import org.junit.Test;

public class EffectAndSheetCopyTest {
   @Test
   public void shadowGivesShiftAgainstItsDirection() {
      ShadowEffect shadow = new ShadowEffect();
      shadow.color = new ColorSpec(0xFF808080);
      shadow.distance = 4;
      shadow.direction = Rotation.ofDegrees(90);
      RotatedTransform transform = new RotatedTransform(shadow, new RenderContext());
      assertEquals(0xFF808080, ((ColorValue) transform.colors.get(0)).argb);
      assertEquals(0.0, transform.shiftX.value, 1e-9);
      // Distance 4 at 90 degrees gives a shift of (0, -4), opposite the direction.
      assertEquals(-4.0, transform.shiftY.value, 1e-9);
      assertEquals(0.5, transform.originX, 0);
   }

   @Test
   public void sheetStateCopiesPartsAndEntries() {
      SheetState state = new SheetState();
      state.first = new SheetPart();
      EntryValue entry = new EntryValue();
      entry.value = "x";
      state.entries.put("k", entry);
      SheetState copy = state.copy();
      assertNotSame(state.first, copy.first);
      // The entry is copied, not shared, yet its value "x" is carried over.
      assertNotSame(entry, copy.entries.get("k"));
      assertEquals("x", ((EntryValue) copy.entries.get("k")).value);
      // Copying an empty state, with first left null, must not throw.
      new SheetState().copy();
   }
}
