/*
 * Provides string trimming and emptiness tests.
 */
package app.util;

public final class StringUtil {
   /** Removes the given characters from both ends. */
   public static String strip(String text, String chars) {
      int start = 0;
      int end = text.length();
      // E.g. strip("--a-b--", "-") gives "a-b"; inner characters stay, and text made only of the
      // given characters becomes empty.
      while (start < end && chars.indexOf(text.charAt(start)) >= 0) {
         start++;
      }
      while (end > start && chars.indexOf(text.charAt(end - 1)) >= 0) {
         end--;
      }
      return text.substring(start, end);
   }

   public static boolean hasText(String text) {
      // Null and whitespace-only text both count as no text.
      return text != null && !text.trim().isEmpty();
   }
}
