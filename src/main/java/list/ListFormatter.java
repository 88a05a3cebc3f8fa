/*
 * Picks the counter by render mode: in mode 1, a counterAlt of 0 gives "1." whatever counter
 * holds.
 */
package list;

import render.RenderState;

public final class ListFormatter {
   /** The label the level's next item gets, e.g. "3." after two items. */
   public static String format(ListDef list, ListDef.Level level, RenderState state, int index) {
      return ((state.mode == 1 ? level.counterAlt : level.counter) + 1) + ".";
   }
}
