/*
 * Gives each thread its own matcher for one pattern.
 */
package app.support;

import java.util.regex.Pattern;

/** One reusable match per thread; its user resets the matcher to its own input. */
public class MatcherHolder extends ThreadLocal<RegexMatch> {
   private final Pattern pattern;

   public MatcherHolder(Pattern pattern) {
      this.pattern = pattern;
   }

   @Override
   protected RegexMatch initialValue() {
      // Created on empty input the first time a thread calls get.
      return new RegexMatch(pattern.matcher(""));
   }
}
