/*
 * A sizable node with a value, a minimum and a limit, plus selection, reset and invalidation.
 */
package app.convert;

public interface ContentNode {
   float getEffectiveValue();

   void reset();

   float getValue();

   float getMinValue();

   void setActive(boolean active);

   Object getOwner();

   int getType();

   float getLimit();

   void setValue(float value);

   void invalidate();

   void setMinValue(float value);

   boolean isSelected();

   void select();
}
