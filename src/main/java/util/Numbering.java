/*
 * Casts the level straight to a char, so level 2 gives U+0002.
 */
package util;

public final class Numbering {
   /** The placeholder a level's number takes in a number text: level 0 is U+0000. */
   public static String labelFor(int level) {
      return String.valueOf((char) level);
   }
}
