/*
 * Compiles the regex once and tests it with lookingAt, which must match from index 0 but need not
 * reach the end.
 */
package util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A regular expression matched at the start of the text. */
public class TextPattern {
   private final Pattern pattern;

   public TextPattern(String regex) {
      this.pattern = Pattern.compile(regex);
   }

   public PatternMatch match(String text) {
      Matcher matcher = pattern.matcher(text);
      // A failed match passes null, which PatternMatch turns into matched false.
      return new PatternMatch(matcher.lookingAt() ? matcher : null);
   }
}
