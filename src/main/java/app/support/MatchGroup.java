/*
 * Turns a matcher's group text, which may be null, into a non-null value plus a flag.
 */
package app.support;

/** One group of a match: its text ("" when it did not take part) and whether it did. */
public class MatchGroup {
   public final Object value;
   public final boolean success;

   public MatchGroup(String text) {
      this.success = text != null;
      this.value = text != null ? text : "";
   }
}
