/*
 * Maps run-property value names to .doc codes by their position in one shared table. Each method
 * checks the index against a fixed range and rebases it, so the hyphenated and camel-case
 * spellings of a value land on the same code. Any index outside the range, including a negative
 * one, gives 0, which becomes null for a highlight.
 */
package app.convert;

/** Value names of run properties, in both spellings where Word 2003 XML and WordprocessingML differ. */
public final class ValueMapper {
   /** Callers test fixed positions (0-4 em, 17-19 hint, 28-36 effect, 89-90 vertAlign, 91-96 hyphen rule); null entries are holes. */
   public static final util.StringTable VALUES = new util.StringTable(new String[]{
         "circle", "comma", "dot", "underDot", "under-dot", "none", null, null, null, null, null, null, null, null, null, null,
         "default", "eastAsia", "fareast", "cs", null, "round", "square", "angle", "curly", null, null, null,
         "blinkBackground", "blink-background", "lights", "antsBlack", "ants-black", "antsRed", "ants-red", "shimmer", "sparkle",
         "black", "blue", "cyan", "green", "magenta", "red", "yellow", "white", "darkBlue", "darkCyan", "darkGreen", "darkMagenta", "darkRed", "darkYellow", "darkGray", "lightGray",
         "dark-blue", "dark-cyan", "dark-green", "dark-magenta", "dark-red", "dark-yellow", "dark-gray", "light-gray",
         "single", "words", "double", "dotted", "thick", "dash", "dotDash", "dotDotDash", "wave", "dottedHeavy", "dashedHeavy", "dashDotHeavy", "dashDotDotHeavy", "wavyHeavy", "dashLong", "wavyDouble", "dashLongHeavy",
         "dot-dash", "dot-dot-dash", "dotted-heavy", "dashed-heavy", "dash-dot-heavy", "dash-dot-dot-heavy", "wavy-heavy", "dash-long", "wavy-double", "dash-long-heavy",
         "baseline", "superscript", "subscript",
         "normal", "add-before", "change-before", "delete-before", "change-after", "delete-and-change-before"});
   private static final int[] UNDERLINES = {1, 2, 3, 4, 6, 7, 9, 10, 11, 20, 23, 25, 26, 27, 39, 43, 55, 9, 10, 20, 23, 25, 26, 27, 39, 43, 55};

   /** A highlight name as its .doc colour index (0, auto, for none or unknown). */
   public static Object highlightColor(String name) {
      // Camel-case colours sit at 37-52 and become 1-16. Hyphenated dark and light colours sit at
      // 53-60 and become 9-16, so "dark-blue" (53) and "darkBlue" (45) both give 9.
      int i = VALUES.indexOf(name);
      return Units.fromByteValue(i >= 37 && i <= 52 ? i - 36 : i >= 53 && i <= 60 ? i - 44 : 0);
   }

   /** An underline name as its .doc code; none and unknown names give 0. */
   public static int underlineType(String name) {
      int i = VALUES.indexOf(name);
      // UNDERLINES holds one code per name, from 61 "single" to 87. "dash" (66) reads
      // UNDERLINES[5] = 7, and "dot-dash" (78) gives 9, the same as "dotDash".
      return i >= 61 && i <= 87 ? UNDERLINES[i - 61] : 0;
   }

   public static int bracketType(String name) {
      int i = VALUES.indexOf(name);
      // round, square, angle and curly sit at 21-24 and give 1-4.
      return i >= 21 && i <= 24 ? i - 20 : 0;
   }
}
