/*
 * Plain mutable state with no logic; position uses AxisPosition's four toggle states.
 */
package app.convert;

/** The special-character state of a run: picture location, symbol font and char, and the special flags. */
public class ChartSeries {
   public int lower;
   public boolean active;
   public boolean primaryFlag;
   public boolean secondaryFlag;
   public boolean tertiaryFlag;
   public String fontName;
   public char charCode;
   public AxisPosition position;
}
