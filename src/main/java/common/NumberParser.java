package common;

public final class NumberParser {
   /** Integer.MIN_VALUE for null or text that is no int. */
   public static int parseInt(String s) {
      try {
         return Integer.parseInt(s.trim());
      } catch (RuntimeException e) {
         return Integer.MIN_VALUE;
      }
   }
}
