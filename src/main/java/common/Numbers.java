package common;

public final class Numbers {
   public static int parseInt(String text) {
      return util.StringParsing.parseIntOrMin(text);
   }
}
