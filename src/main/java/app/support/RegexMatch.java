/*
 * Wraps one matcher together with whether its search found a match.
 */
package app.support;

import java.util.regex.Matcher;

public class RegexMatch {
   public boolean found;
   public final Matcher matcher;

   public RegexMatch(Matcher matcher) {
      this.matcher = matcher;
   }

   public MatchGroups groups() {
      return new MatchGroups(matcher);
   }

   public int length() {
      // Valid only after a successful find; otherwise the matcher throws IllegalStateException.
      return matcher.end() - matcher.start();
   }
}
