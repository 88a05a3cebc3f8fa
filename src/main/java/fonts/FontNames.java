/*
 * Maps a font index to a built-in name: resolve(1, f) gives "Symbol", while -1 or 3 give the
 * fallback f.
 */
package fonts;

/** The fonts every Word 6 document starts its font table with. */
public final class FontNames {
   private static final String[] BUILT_IN = {"Times New Roman", "Symbol", "Arial"};

   public static String resolve(int index, String fallback) {
      return index >= 0 && index < BUILT_IN.length ? BUILT_IN[index] : fallback;
   }
}
