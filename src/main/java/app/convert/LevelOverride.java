/*
 * Pairs a list level with the start number that overrides it; LayoutOwner.getLevelOverride finds
 * the override by its level.
 */
package app.convert;

public class LevelOverride {
   public final int level;
   public final StartOverride startOverride;

   public LevelOverride(int level, int start) {
      this.level = level;
      this.startOverride = new StartOverride(start);
   }

   public static class StartOverride {
      private final int value;

      public StartOverride(int value) {
         this.value = value;
      }

      public int getValue() {
         return value;
      }
   }
}
