/*
 * Answers list-level queries. A level's start value, restart setting and parent come from the
 * hierarchy's levels list by index, and a per-level override is found by a linear search of the
 * overrides.
 */
package app.convert;

import java.util.ArrayList;

/** A list definition: its levels (start, restart, parent) and its level overrides. */
public class LayoutOwner {
   public Integer id;
   public LayoutInfo layout;
   public final Hierarchy hierarchy = new Hierarchy();
   public final Overrides overrides = new Overrides();

   public LayoutInfo getLayout() {
      return layout;
   }

   public Hierarchy getHierarchy() {
      return hierarchy;
   }

   public int getStartValue(int level) {
      // A level index outside the list throws IndexOutOfBoundsException from ArrayList.get; a
      // Level whose start was never set starts at 1.
      return hierarchy.getLevel(level).start;
   }

   public Object getRestart(int level) {
      return hierarchy.getLevel(level).restart;
   }

   public LevelOverride getLevelOverride(int level) {
      // The first override whose level matches wins; null means that level has no override.
      for (Object item : overrides.items) {
         if (((LevelOverride) item).level == level) {
            return (LevelOverride) item;
         }
      }
      return null;
   }

   public static class Hierarchy {
      public final ArrayList levels = new ArrayList();

      public Level getLevel(int index) {
         return (Level) levels.get(index);
      }
   }

   public static class Level {
      public int start = 1;
      public Object restart;
      /**
       * Stays -1 until a parent level index is set.
       */
      public int parentIndex = -1;

      public int getParentIndex() {
         return parentIndex;
      }
   }

   public static class Overrides {
      public final ArrayList items = new ArrayList();
   }
}
