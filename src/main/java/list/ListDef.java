/*
 * All nine levels exist from construction, each with both counters at 0; getLevel accepts only 0
 * to 8 and throws for any other index.
 */
package list;

/** A list's nine levels and their counters, kept apart for render mode 1. */
public class ListDef {
   public final Level[] levels = new Level[9];
   public int lastLevel = -1;
   public int lastLevelAlt = -1;

   public ListDef() {
      for (int i = 0; i < levels.length; i++) {
         levels[i] = new Level();
      }
   }

   public Level getLevel(int index) {
      return levels[index];
   }

   public static class Level {
      public int counter;
      public int counterAlt;
   }
}
