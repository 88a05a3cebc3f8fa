/*
 * Keeps per-level counters for a multi-level numbering hierarchy as items advance through it.
 * positions holds one counter per level, seeded one below each level's start value, and
 * getPosition reports a counter minus its offset. advance restarts, increments, fills in skipped
 * levels or resets deeper levels, records visited levels in flagBits, and shifts the
 * NumberingTracker's counters by level overrides. copy returns a state with fresh arrays, a fresh
 * pending set and a fresh tracker, sharing the owner.
 */
package app.convert;

import app.support.IdSet;
import app.support.NumberingTracker;

public final class LayoutState {
   /**
    * Owner ids whose restart has already been applied; advance restarts a level only for an owner
    * not yet in this set.
    */
   public IdSet pending;
   public LayoutInfo layout;
   public int[] offsets;
   public NumberingTracker cursor;
   public int anchorIndex;
   public int currentIndex;
   public int activeCount;
   public int[] positions;
   /**
    * Bit n marks level n as visited; advance sets the bit for the new level and clears every
    * higher bit.
    */
   public int flagBits;
   public LayoutOwner owner;

   public LayoutState(final LayoutOwner owner) {
      this.layout = owner.getLayout();
      this.owner = owner;
      this.pending = new IdSet();
      this.currentIndex = -1;
      this.positions = new int[this.owner.getHierarchy().levels.size()];
      this.offsets = new int[this.owner.getHierarchy().levels.size()];
      this.flagBits = 0;
      this.cursor = new NumberingTracker(this.positions, this.owner);

      for(int index = 0; index < this.positions.length; ++index) {
         // Start one below the start value, so a level starting at 1 reads 0 until its first
         // advance makes it 1.
         this.positions[index] = this.owner.getStartValue(index) - 1;
      }

   }

   public final LayoutState copy() {
      LayoutState state = new LayoutState();
      state.pending = new IdSet();
      state.pending.map.putAll(this.pending.map);
      state.owner = this.owner;
      state.currentIndex = this.currentIndex;
      state.anchorIndex = this.anchorIndex;
      state.positions = new int[this.positions.length];
      System.arraycopy(this.positions, 0, state.positions, 0, this.positions.length);
      state.offsets = new int[this.offsets.length];
      System.arraycopy(this.offsets, 0, state.offsets, 0, this.offsets.length);
      state.flagBits = this.flagBits;
      // The new tracker wraps the copied positions, not this state's array.
      state.cursor = new NumberingTracker(state.positions, state.owner);
      return state;
   }

   public final void advance(LayoutOwner owner, int newValue, boolean anchor) {
      owner.getLayout();
      this.owner = owner;
      // Levels past the hierarchy's last are clamped to it, e.g. newValue 12 with 9 levels gives
      // level 8.
      int level = Math.min(newValue, owner.getHierarchy().levels.size() - 1);
      Integer ownerId = owner.id;
      IdSet pending = this.pending;
      if(!pending.map.containsKey(ownerId) && owner.getRestart(level) != null) {
         pending.add(owner.id);
         this.positions[level] = owner.getStartValue(level) - 1;
      }

      this.positions[level]++;

      // Jumping deeper, e.g. from level 0 to 3, bumps the skipped levels 1 and 2; a level with
      // parent index -1 is bumped only while no level has been visited yet.
      for(int index = this.currentIndex + 1; index < level; ++index) {
         if(this.owner.getHierarchy().getLevel(index).getParentIndex() != -1 || this.flagBits == 0) {
            this.positions[index]++;
         }
      }

      // Only when a level was already visited, the level changes and the owner has overrides, the
      // tracker's counters for newly entered levels move onto the override start while keeping
      // their distance from the normal start: counter 4, start 1, override 10 gives 13.
      if(this.flagBits != 0 && level != this.currentIndex && owner.overrides.items.size() > 0) {
         NumberingTracker cursor = this.cursor;
         int currentIndex = this.currentIndex;
         if(cursor.baseLevel < 0) {
            cursor.baseLevel = currentIndex;
         }

         int firstLevel;
         if(level < currentIndex) {
            firstLevel = level;
         } else {
            firstLevel = currentIndex + 1;
         }

         if(cursor.lowestLevel > firstLevel && firstLevel != cursor.baseLevel) {
            for(int index = firstLevel; index < cursor.lowestLevel; ++index) {
               LevelOverride override = owner.getLevelOverride(index);
               if(override == null || owner.getRestart(index) != null) {
                  override = null;
               }

               if(override != null) {
                  int[] counters = (int[])cursor.counters;
                  int delta = counters[index] - owner.getStartValue(index);
                  counters[index] = override.startOverride.getValue() + delta;
               }
            }

            cursor.lowestLevel = firstLevel;
         }
      }

      // Going back to a shallower level resets each deeper level whose parent index is at or above
      // it to its override start or normal start value, minus one.
      if(level < this.currentIndex) {
         for(int index = level + 1; index < this.positions.length; ++index) {
            if(this.owner.getHierarchy().getLevel(index).getParentIndex() >= level) {
               LevelOverride override = owner.getLevelOverride(index);
               if(override == null || owner.getRestart(index) != null) {
                  override = null;
               }

               this.positions[index] = override != null ? override.startOverride.getValue() : owner.getStartValue(index);
               this.positions[index]--;
            }
         }
      }

      this.currentIndex = level;
      if(anchor) {
         this.anchorIndex = level;
      }

      // Example: flagBits 0b1011 at level 1 stays 0b1011 after the OR, then masking with 0b11
      // leaves 0b11.
      this.flagBits |= 1 << level;
      this.flagBits &= (1 << level + 1) - 1;
   }

   public final int getPosition(int index) {
      int level = Math.min(index, this.owner.getHierarchy().levels.size() - 1);
      return this.positions[level] - this.offsets[level];
   }

   public LayoutState() {
   }
}
