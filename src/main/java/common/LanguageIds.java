/*
 * Turns a language tag into a number by passing both arguments to util.Languages.parse.
 */
package common;

public final class LanguageIds {
   public static int parse(String tag, boolean strict) {
      return util.Languages.parse(tag, strict);
   }
}
