/*
 * An abstract base whose subclasses implement prefix building, heading parsing, label incrementing
 * and the start-label check. The strict and lenient flags and the style code are fixed at
 * construction.
 */
package app.convert;

/** A heading-number scheme: builds prefixes, parses a heading's number, increments labels. */
public abstract class NumberingScheme {
   public final boolean strict;
   public final boolean lenient;
   public final int style;

   public NumberingScheme(boolean strict, boolean lenient, int style) {
      this.strict = strict;
      this.lenient = lenient;
      this.style = style;
   }

   public abstract String buildPrefix(int level);

   public abstract RelationList parseHeading(String input);

   public abstract String incrementLabel(String label);

   public abstract boolean isStartLabel(String label);
}
