/*
 * Compiles the pattern once and builds a fresh matcher for every replace or search, so results are
 * never shared between calls.
 */
package app.support;

import java.util.regex.Pattern;

public class RegexPattern {
   public final Pattern pattern;
   public final MatcherHolder matcherCache;

   public RegexPattern(String regex, int flags) {
      this.pattern = Pattern.compile(regex, flags);
      this.matcherCache = new MatcherHolder(pattern);
   }

   public String replaceAll(String input, String replacement) {
      return pattern.matcher(input).replaceAll(replacement);
   }

   public RegexMatch match(String input) {
      return matchFrom(0, input);
   }

   /** The first match at or after start. */
   public RegexMatch matchFrom(int start, String input) {
      RegexMatch match = new RegexMatch(pattern.matcher(input));
      // find(start) resets the matcher first; a start below 0 or past the end of the input throws
      // IndexOutOfBoundsException.
      match.found = match.matcher.find(start);
      return match;
   }
}
