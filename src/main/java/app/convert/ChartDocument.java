/*
 * Stores run attributes in a PropertyBag under fixed int keys, such as 720 and 730 for the math
 * script and style.
 */
package app.convert;

/** The attribute set of a text run, filled from w:rPr or from a .doc property list. */
public class ChartDocument extends PropertyBag {
   /**
    * Writes the value only when mask is true; a false mask leaves any earlier value in place.
    */
   public void setFlag(boolean mask, boolean value, int key) {
      if (mask) {
         put(key, value);
      }
   }

   public void setMathScript(Object script) {
      put(720, script);
   }

   public void setMathStyle(Object style) {
      put(730, style);
   }

   /** The insertion mark (key 14) with its author and date, or null. */
   public shapes.AreaStyle primaryArea() {
      // The cast throws if anything other than an AreaStyle was put under 14.
      return (shapes.AreaStyle) get(14);
   }

   /** The deletion mark (key 12) with its author and date, or null. */
   public shapes.AreaStyle secondaryArea() {
      return (shapes.AreaStyle) get(12);
   }
}
