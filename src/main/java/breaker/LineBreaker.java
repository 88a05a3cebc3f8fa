/*
 * Shares one line BreakIterator for the default locale; it keeps its own text and position, so
 * uses of it must not overlap.
 */
package breaker;

import java.text.BreakIterator;

/** Finds line-break opportunities (word boundaries) in a paragraph's text. */
public class LineBreaker {
   public static final LineBreaker instance = new LineBreaker();
   public final BreakIterator iterator = BreakIterator.getLineInstance();
}
