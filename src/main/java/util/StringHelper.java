/*
 * Static string helpers on plain String and char values, keeping no state between calls.
 */
package util;

public final class StringHelper {
   public static final char[] TRIM_CHARS = {' ', '\t', '\r', '\n', '\u00a0'};

   public static String concat(String first, String second) {
      // A null argument becomes "null" in the result, as with any string concatenation.
      return first + second;
   }

   public static boolean isWordChar(char c) {
      return Character.isLetterOrDigit(c) || c == '_';
   }

   public static String removeRange(int start, int end, String text) {
      // Keeps the text before start and from end on, so "abcdef" with 1 and 3 gives "adef";
      // indices outside the text throw.
      return text.substring(0, start) + text.substring(end);
   }

   public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
      // Compares the final suffix-length characters of the text; an empty suffix always matches.
      return text.length() >= suffix.length()
         && text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
   }

   public static String trimEnd(String text, char[] chars) {
      int end = text.length();
      // Checks each trailing character against the given set, so "ab \t" with TRIM_CHARS gives
      // "ab".
      while (end > 0 && new String(chars).indexOf(text.charAt(end - 1)) >= 0) {
         end--;
      }
      return text.substring(0, end);
   }

   /** .NET-style "{0}" placeholders. */
   public static String format(String pattern, Object... args) {
      // In MessageFormat a single quote starts a quoted section, so in "it's {0}" the quote is
      // dropped and the placeholder is left as plain text.
      return java.text.MessageFormat.format(pattern, args);
   }
}
