package app.support;

import java.util.Locale;

public final class StringUtil {
   public static final char[] trimChars = {' ', '\t', '\r', '\n', '\f', '\u000b'};

   public static String toLower(String s) {
      return s.toLowerCase(Locale.ROOT);
   }

   public static boolean hasText(String s) {
      return s != null && !s.trim().isEmpty();
   }

   public static String trim(String s, char[] chars) {
      int start = 0;
      int end = s.length();
      while (start < end && contains(chars, s.charAt(start))) {
         start++;
      }
      while (end > start && contains(chars, s.charAt(end - 1))) {
         end--;
      }
      return s.substring(start, end);
   }

   /** Comparison kinds follow .NET's StringComparison: odd kinds ignore case. */
   public static boolean startsWith(int comparison, String s, String prefix) {
      return s.regionMatches((comparison & 1) != 0, 0, prefix, 0, prefix.length());
   }

   private static boolean contains(char[] chars, char c) {
      for (char each : chars) {
         if (each == c) {
            return true;
         }
      }
      return false;
   }
}
