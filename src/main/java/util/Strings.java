/*
 * True only for a non-null string with at least one character.
 */
package util;

public final class Strings {
   public static boolean notEmpty(String s) {
      return s != null && !s.isEmpty();
   }
}
