/*
 * Null checks and lenient integer parsing; parseIntOrMin trims whitespace and catches any runtime
 * failure, so null text also gives Integer.MIN_VALUE.
 */
package util;

public final class StringParsing {
   public static boolean isNullOrEmpty(String text) {
      return text == null || text.isEmpty();
   }

   /** Integer.MIN_VALUE when the text is not a whole number. */
   public static int parseIntOrMin(String text) {
      try {
         return Integer.parseInt(text.trim());
      } catch (RuntimeException e) {
         return Integer.MIN_VALUE;
      }
   }
}
