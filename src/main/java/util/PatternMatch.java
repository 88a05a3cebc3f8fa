/*
 * Records a matcher's matched text and end index once, at construction; a null matcher means no
 * match, with an empty value and end 0.
 */
package util;

import java.util.regex.Matcher;

public class PatternMatch {
   public final boolean matched;
   private final String value;
   private final int end;

   public PatternMatch(Matcher matcher) {
      this.matched = matcher != null;
      this.value = matched ? matcher.group() : "";
      this.end = matched ? matcher.end() : 0;
   }

   public String value() {
      return value;
   }

   public int end() {
      return end;
   }
}
