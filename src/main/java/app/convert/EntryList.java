/*
 * The pattern is an index into PATTERNS, e.g. 1 is solid and 8 is pct50; a null colour means none
 * was given. Both ElementReader.readShading and EntryListReader fill it.
 */
package app.convert;

/** Shading: pattern with foreground and background colours. */
public class EntryList {
   public static final util.StringTable PATTERNS = new util.StringTable(new String[]{"clear", "solid", "pct5", "pct10", "pct20", "pct25", "pct30", "pct40", "pct50", "pct60", "pct70", "pct75", "pct80", "pct90", "horzStripe", "vertStripe", "reverseDiagStripe", "diagStripe", "horzCross", "diagCross", "thinHorzStripe", "thinVertStripe", "thinReverseDiagStripe", "thinDiagStripe", "thinHorzCross", "thinDiagCross"});
   public int pattern;
   public util.ArgbColor foreground;
   public util.ArgbColor background;
}
