/*
 * Reads groups from one shared matcher on demand, so each get reflects the matcher's current
 * match.
 */
package app.support;

import java.util.regex.Matcher;

public class MatchGroups {
   private final Matcher matcher;

   public MatchGroups(Matcher matcher) {
      this.matcher = matcher;
   }

   public MatchGroup get(int index) {
      return new MatchGroup(matcher.group(index));
   }
}
