/*
 * Detects symbol fonts and moves their characters out of the private-use range: mapChar(0xF041)
 * gives 0x41, and other characters pass unchanged.
 */
package common;

/** Symbol fonts store their characters in the private area 0xF000-0xF0FF. */
public final class ColorUtils {
   public static boolean needsMapping(String font) {
      return font != null && (font.equals("Symbol") || font.startsWith("Wingdings") || font.equals("Webdings"));
   }

   public static char mapChar(char c) {
      return c >= 0xF000 && c <= 0xF0FF ? (char) (c - 0xF000) : c;
   }
}
