package app.util;

public final class NumberParser {
   /** Integer.MIN_VALUE when the text is not a whole number. */
   public static int parse(String text) {
      return util.StringParsing.parseIntOrMin(text);
   }
}
