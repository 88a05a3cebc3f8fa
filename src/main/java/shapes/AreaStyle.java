/*
 * Two public fields with no behaviour, both null until set.
 */
package shapes;

/** A revision's author (style) and date (value). */
public class AreaStyle {
   public Object style;
   public common.DecodedValue value;
}
