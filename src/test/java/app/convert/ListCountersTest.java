/*
 * Tests list counters on three chained levels. Advancing a level counts it and clears the deeper
 * levels, and a copy keeps its own counters. A level's start value, its restart flag and list
 * overrides decide where counting starts again.
 */
package app.convert;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListCountersTest {
   static LayoutOwner list() {
      LayoutOwner owner = new LayoutOwner();
      owner.id = 1;
      for (int i = 0; i < 3; i++) {
         LayoutOwner.Level level = new LayoutOwner.Level();
         // Each level's parent is the level before it, so level 0 gets -1, meaning no parent.
         level.parentIndex = i - 1;
         owner.hierarchy.levels.add(level);
      }
      return owner;
   }

   @Test
   public void countersAdvanceRestartAndCopy() {
      LayoutOwner owner = list();
      LayoutState state = new LayoutState(owner);
      state.advance(owner, 0, false);
      state.advance(owner, 1, false);
      state.advance(owner, 1, false);
      // Level 0 once, then level 1 twice, leaves level 1 at 2.
      assertEquals(2, state.getPosition(1));
      LayoutState copy = state.copy();
      state.advance(owner, 0, false);
      assertEquals(2, state.getPosition(0));
      // Advancing level 0 raises it to 2 and clears level 1 to 0.
      assertEquals(0, state.getPosition(1));
      copy.advance(owner, 1, false);
      assertEquals(1, copy.getPosition(0));
      // The copy was taken before that reset, so its counters go from 1 and 2 to 1 and 3.
      assertEquals(3, copy.getPosition(1));
      // Levels jumped over count too; levels past the last clamp to it.
      LayoutState jump = new LayoutState(owner);
      jump.advance(owner, 5, false);
      assertEquals(1, jump.getPosition(0));
      assertEquals(1, jump.getPosition(2));
   }

   @Test
   public void restartAndOverrideStart() {
      LayoutOwner owner = list();
      owner.hierarchy.getLevel(0).start = 3;
      owner.hierarchy.getLevel(0).restart = Boolean.TRUE;
      LayoutState state = new LayoutState(owner);
      state.advance(owner, 0, false);
      state.advance(owner, 0, false);
      // Start 3 makes the first advance give 3 and the second give 4.
      assertEquals(4, state.getPosition(0));
      owner.overrides.items.add(new LevelOverride(1, 10));
      state.advance(owner, 1, false);
      state.advance(owner, 0, false);
      state.advance(owner, 1, false);
      // After level 0 advances, level 1 starts again from the override's 10 rather than from 1.
      assertEquals(10, state.getPosition(1));
   }
}
