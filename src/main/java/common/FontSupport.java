/*
 * canRender answers true for any text, including empty or null.
 */
package common;

/** Stand-in for the font check: the fonts Android ships render the bullet characters. */
public final class FontSupport {
   public static boolean canRender(String text) {
      return true;
   }
}
