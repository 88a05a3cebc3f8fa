/*
 * A data-model point that holds a text body and implements ContentNode with a value and a minimum,
 * both starting at positive infinity for unset.
 */
package app.convert;

/** A point of the diagram's data model: a content node that carries a text body. */
public class DiagramPoint implements ContentNode {
   public TextBody textBody;
   public float value = Float.POSITIVE_INFINITY;
   public float minValue = Float.POSITIVE_INFINITY;
   public boolean selected;

   /**
    * An explicit value wins; while it is unset the minimum is used, e.g. a value of infinity and a
    * minimum of 5 gives 5.
    */
   public float getEffectiveValue() { return !Float.isInfinite(value) ? value : minValue; }

   /**
    * Puts both back to unset; selection stays as it was.
    */
   public void reset() { value = minValue = Float.POSITIVE_INFINITY; }

   public float getValue() { return value; }

   public float getMinValue() { return minValue; }

   public void setActive(boolean active) { }

   public Object getOwner() { return null; }

   public int getType() { return 0; }

   public float getLimit() { return Float.POSITIVE_INFINITY; }

   public void setValue(float value) { this.value = value; }

   public void invalidate() { }

   public void setMinValue(float value) { this.minValue = value; }

   public boolean isSelected() { return selected; }

   public void select() { selected = true; }
}
